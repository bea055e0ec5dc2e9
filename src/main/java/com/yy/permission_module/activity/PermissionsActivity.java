/*
 * Shows the permissions this app requests, grouped under category titles with explanations, in a
 * RecyclerView. onCreate restarts the app's launcher entry when restored from saved state. It then
 * makes the status bar transparent, inflates the layout through data binding, wires the close
 * button to finish, and hands the list from buildPermissionList to the adapter.
 * buildPermissionList matches a fixed catalog of permissions against those declared in the app's
 * manifest. It then merges the matches that share a title into one entry each.
 */
package com.yy.permission_module.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.permission_module.R;
import com.yy.permission_module.adapter.PermissionAdapter;
import com.yy.permission_module.databinding.ActivityPermissionsBinding;
import com.yy.permission_module.model.PermissionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before then.
     */
    public ActivityPermissionsBinding binding;

    /**
     * Takes no extras; the screen builds everything it shows from the package's own manifest.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 被系统回收后恢复时，重新启动应用入口
        if (savedInstanceState != null) {
            PackageManager pm     = getPackageManager();
            Intent         intent = pm.getLaunchIntentForPackage(getPackageName());
            // NEW_TASK together with CLEAR_TASK wipes the current task, including this activity,
            // so the app starts again from its launcher screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        applyTransparentStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);
        binding.close.setOnClickListener(view -> onCloseClick(view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // buildPermissionList returns null if package info cannot be read, and the adapter
        // receives that value as is.
        PermissionAdapter adapter = new PermissionAdapter(this, buildPermissionList());
        binding.recyclerView.setAdapter(adapter);
    }

    public void applyTransparentStatusBar() {
        // API 19 and 20 only support the translucent status flag; from API 21 the status bar color
        // can be set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // setStatusBarColor has no effect unless the window draws the system bar
                // backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window           window       = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // ORs the flag into the existing ones instead of replacing them; setAttributes
                // then applies the change.
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    public final ArrayList<PermissionModel> buildPermissionList() {
        // Each entry pairs a category title, one manifest permission and a description. Several
        // entries share a title, for example the two calendar permissions.
        List<PermissionModel> permissions = new ArrayList<>();
        //日历
        permissions.add(new PermissionModel("日历权限", Manifest.permission.WRITE_CALENDAR,
                "当你写入日程，但不可读取时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("日历权限", Manifest.permission.READ_CALENDAR, "当你允许程序读取日程信息时需设置此权限，关闭后您将无法使用该功能"));
        //相机
        permissions.add(new PermissionModel("相机权限", Manifest.permission.CAMERA,
                "当你允许访问摄像头拍照、录像、扫描、上传图片时需设置此权限，关闭后您将无法使用该功能"));
        //通讯录
        permissions.add(new PermissionModel("通讯录权限", Manifest.permission.READ_CONTACTS,
                "当你允许应用访问联系人通讯录信息时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("通讯录权限", Manifest.permission.WRITE_CONTACTS,
                "当你写入联系人，但不可读取时需设置此权限，关闭后您将无法使用该功能"));
        //定位
        permissions.add(new PermissionModel("位置权限", Manifest.permission.ACCESS_FINE_LOCATION,
                "当你通过GPS芯片接收卫星的定位信息，定位精度达10米以内时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("位置权限", Manifest.permission.ACCESS_COARSE_LOCATION,
                "当你通过WiFi或移动基站的方式获取用户错略的经纬度信息，定位精度大概误差在30~1500米时需设置此权限，关闭后您将无法使用该功能"));
        //麦克风
        permissions.add(new PermissionModel("麦克风权限", Manifest.permission.RECORD_AUDIO,
                "当你录制声音通过手机或耳机的麦克时需设置此权限，关闭后您将无法使用该功能"));
        //电话
        permissions.add(new PermissionModel("电话权限", Manifest.permission.READ_PHONE_STATE, "当你访问电话状态时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("电话权限", Manifest.permission.CALL_PHONE,
                "当你允许程序从非系统拨号器里输入电话号码时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("通话记录", Manifest.permission.READ_CALL_LOG, "当你读取通话记录时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("通话记录", Manifest.permission.WRITE_CALL_LOG,
                "当你允许程序写入（但是不能读）用户的联系人数据时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("语音邮件", Manifest.permission.ADD_VOICEMAIL,
                "当你允许一个应用程序添加语音邮件系统时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("视频服务", Manifest.permission.USE_SIP, "当你允许程序使用SIP视频服务时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("电话权限", Manifest.permission.PROCESS_OUTGOING_CALLS,
                "当你允许程序监视，修改或放弃播出电话时需设置此权限，关闭后您将无法使用该功能"));
        //传感器
        permissions.add(new PermissionModel("传感器权限", Manifest.permission.BODY_SENSORS,
                "当你允许应用程序访问数据从传感器的用户使用 衡量他/她的体内正在发生什么,比如心率，关闭后您将无法使用该功能"));
        //短信
        permissions.add(new PermissionModel("短信权限", Manifest.permission.SEND_SMS, "当你发送短信时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("短信权限", Manifest.permission.RECEIVE_SMS, "当你接收短信时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("短信权限", Manifest.permission.READ_SMS, "当你读取短信内容时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("短信权限", Manifest.permission.RECEIVE_WAP_PUSH, "接收WAP PUSH信息时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("短信权限", Manifest.permission.RECEIVE_MMS, "当你接收彩信时需设置此权限，关闭后您将无法使用该功能"));
        //存储权限
        permissions.add(new PermissionModel("存储权限", Manifest.permission.READ_EXTERNAL_STORAGE,
                "当你程序可以读取设备外部存储空间（内置SDcard和外置SDCard）的文件时需设置此权限，关闭后您将无法使用该功能"));
        permissions.add(new PermissionModel("存储权限", Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "当你允许程序写入外部存储，如SD卡上写文件，需设置此权限，关闭后您将无法使用该功能"));

        // 按标题合并应用实际申请的权限说明
        Map<String, PermissionModel> map = new HashMap<>();
        PackageInfo packageInfo = null;
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in the returned
            // info.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            // On failure packageInfo stays null, and the method ends by returning null instead of
            // a list.
            e.printStackTrace();
        }

        if (packageInfo != null) {
            // A manifest that requests no permissions leaves requestedPermissions null. The
            // empty-array substitute then produces an empty list.
            for (String permission : packageInfo.requestedPermissions != null ? packageInfo.requestedPermissions : new String[0]) {
                for (PermissionModel permissionModel : permissions) {
                    // The break means each requested permission matches at most one catalog entry.
                    // Requested permissions missing from the catalog are ignored.
                    if (!TextUtils.isEmpty(permission) && permission.equals(permissionModel.getPermission())) {
                        String title = permissionModel.getTitle();
                        if (map.containsKey(title)) {
                            PermissionModel model = map.get(title);
                            if (model != null) {
                                // The first match under a title becomes the map entry, and later
                                // matches append their text after a newline. For example, if
                                // READ_CALENDAR follows WRITE_CALENDAR in the manifest, the
                                // calendar entry shows the write description, then the read one.
                                // This changes the catalog object, which is local to this call.
                                model.setDescibe(String.format("%s\n%s", model.getDescibe(), permissionModel.getDescibe()));
                                map.put(title, model);
                            }
                        } else {
                            map.put(title, permissionModel);
                        }
                        break;
                    }
                }
            }
            ArrayList<PermissionModel> models = new ArrayList<>();
            // HashMap iteration order is unspecified, so the category order shown need not follow
            // the catalog or the manifest.
            for (String key : map.keySet()) {
                models.add(map.get(key));
            }
            return models;
        }
        // Reached only when package info could not be read.
        return null;
    }
}
