/*
 * Runs MCConfig the way an app would. It fetches the shared instance and prints the fields filled
 * from the build and the installed package. It then registers one share item and one pay item and
 * reads each back by name. Last, it stores four typed settings and reads each back with a getter
 * of matching type and a default.
 */
package com.zenvivel.hgame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example: plays the part of the app's code that reads its configuration.
 * Run with: mvn -q test -Dtest=MCConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class MCConfigExample {

    @Test
    public void run() {
        MCConfig config = MCConfig.getInstance(RuntimeEnvironment.getApplication());
        System.out.println("game " + config.getMcGame() + " (" + config.getMcName() + "), game id "
                + config.getMcGameId() + ", app id " + config.getMcAppId());
        System.out.println("index " + config.getMcIndexUrl() + ", orientation "
                + config.getMcOrientation() + ", third pt " + config.getMcThirdPt()
                + ", third config " + config.getThirdConfigJson());
        System.out.println("version " + config.getMcVersion() + " (code "
                + config.getMcVersionCode() + ")");

        // Arguments go in the order name, id, key, callback, scope; the name given here is what
        // getShareItem looks up a few lines below.
        config.addShareItem(new MCConfig.MCShareItem("wechat", "wx01", "share-key",
                "https://callback.example/share", "snsapi_userinfo"));
        config.addPayItem(new MCConfig.MCPayItem("alipay", "ap01", "pay-key", "all"));
        MCConfig.MCShareItem share = config.getShareItem("wechat");
        MCConfig.MCPayItem pay = config.getPayItem("alipay");
        System.out.println("share " + share.getName() + ": id " + share.getId() + ", key "
                + share.getKey() + ", callback " + share.getCallback() + ", scope " + share.getScope());
        System.out.println("pay " + pay.getName() + ": id " + pay.getId() + ", key " + pay.getKey()
                + ", scope " + pay.getScope());

        // Keys are written in one letter case and read back in another below. settingRules in
        // MCConfigTest expects setting lookup to ignore case, so each read should find the stored
        // value rather than its default.
        config.setPref("Sound", true);
        config.setPref("MaxLevel", 30);
        config.setPref("Speed", 1.25);
        config.setPref("Channel", "official");
        System.out.println("SOUND " + config.getBoolean("SOUND", false)
                + ", maxlevel " + config.getInt("maxlevel", 0)
                + ", SPEED " + config.getDouble("SPEED", 0)
                + ", channel " + config.getString("channel", ""));
    }
}
