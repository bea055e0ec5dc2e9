#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar onto the class path and makes R
# with Debian's aapt from src/main/res plus every AAR's res/ (run by maven-antrun in generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res_args=()
packages=(com.belnorex.base com.belnorex.login_vip_module com.belnorex.module_translate com.belnorex.module_mine com.yy.permission_module)
unpack() { # $1 aar, $2 classes dir
  local name d
  name=$(basename "$1" .aar)
  d=$t/aar/x/$name
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
  done
  true
}
for aar in $t/aar/main/*.aar; do
  unpack "$aar" $t/classes
  d=$t/aar/x/$(basename "$aar" .aar)
  # support-compat 28's resources clash with androidx.core's; only its classes are needed
  case "$aar" in *support-compat-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # this aapt rejects <id name="x"/>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $t/aar/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" $t/test-classes
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.dorvavan.transstor
PROPS
