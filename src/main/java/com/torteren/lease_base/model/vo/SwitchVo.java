/*
 * Holds one boolean switch, hasMiNiProgram, which starts true and stays so until setHasMiNiProgram
 * changes it.
 */
package com.torteren.lease_base.model.vo;

public class SwitchVo {

    private boolean hasMiNiProgram = true;

    public SwitchVo() {

    }

    public boolean isHasMiNiProgram() {
        return hasMiNiProgram;
    }

    public void setHasMiNiProgram(boolean hasMiNiProgram) {
        this.hasMiNiProgram = hasMiNiProgram;
    }

}
