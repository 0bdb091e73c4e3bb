package com.ironsource.adapters.supersonicads;

/** Stand-in for the IronSource SDK's SupersonicConfig. */
public final class SupersonicConfig {
    public static SupersonicConfig getConfigObj() {
        return new SupersonicConfig();
    }

    /**
     * Empty body that drops the setting, unlike IronSource's.
     */
    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
