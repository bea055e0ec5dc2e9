/*
 * Pairs a numeric systemId with a string systemImId. The only constructor takes both, so both must
 * be given at creation, and the setters can replace either one later.
 */
package com.torteren.lease_base.model;

public class ChatIdVo {
    private long systemId;
    private String systemImId;

    public ChatIdVo(long systemId, String systemImId) {
        this.systemId = systemId;
        this.systemImId = systemImId;
    }

    public long getSystemId() {
        return this.systemId;
    }

    public String getSystemImId() {
        return this.systemImId;
    }

    public void setSystemId(long systemId) {
        this.systemId = systemId;
    }

    public void setSystemImId(String systemImId) {
        this.systemImId = systemImId;
    }
}
