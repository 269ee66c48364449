// Stand-in for AutoSize's units manager (reached through AutoSizeConfig.getUnitsManager()),
// written from the app's calls, because the library is not served here. It keeps the setting only.
package me.jessyan.autosize.unit;

public class UnitsManager {

    private boolean supportScreenSizeDP;

    public UnitsManager setSupportScreenSizeDP(boolean supportScreenSizeDP) {
        this.supportScreenSizeDP = supportScreenSizeDP;
        return this;
    }
}
