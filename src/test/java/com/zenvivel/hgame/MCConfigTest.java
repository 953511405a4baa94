/*
 * Checks MCConfig through its shared instance. It covers three things: getInstance copies
 * BuildConfig constants and the installed package's version, share and pay items are stored by
 * name with a later add of the same name replacing the earlier one, and typed settings read back
 * or fall back to a default. Because the instance survives between tests, each test writes under
 * keys and names no other test uses, so test order does not change results.
 */
package com.zenvivel.hgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MCConfig is a process-wide singleton that outlives a test, so each test uses its own keys and
 * names.
 */
@RunWith(RobolectricTestRunner.class)
public class MCConfigTest {

    /**
     * Each call hands back the same process-wide instance, as the assertSame at the end of the
     * first test confirms.
     */
    private static MCConfig config() {
        return MCConfig.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void getInstanceFillsFromBuildConfigAndInstalledPackage() {
        MCConfig config = config();
        assertEquals(BuildConfig.GAME, config.getMcGame());
        assertEquals(BuildConfig.GAME_NAME, config.getMcName());
        assertEquals(BuildConfig.GAME_ID, config.getMcGameId());
        assertEquals(BuildConfig.APP_ID, config.getMcAppId());
        assertEquals(BuildConfig.INDEX_URL, config.getMcIndexUrl());
        assertEquals(BuildConfig.PT, config.getMcPtName());
        assertEquals(BuildConfig.THIRD_PT, config.getMcThirdPt());
        assertEquals(BuildConfig.ORIENTATION, config.getMcOrientation());
        assertEquals(BuildConfig.HGAME_THIRD_BASE_CONFIG, config.getThirdConfigJson());
        // Version name and code are both compared as strings, and the test name says they come
        // from the installed package rather than from BuildConfig.
        assertEquals("1.0.0", config.getMcVersion());
        assertEquals("1", config.getMcVersionCode());
        assertSame(config, config());
    }

    @Test
    public void shareItemsAreKeyedByName() {
        MCConfig config = config();
        config.addShareItem(new MCConfig.MCShareItem("share", "id1", "key1", "cb1", "scope1"));
        MCConfig.MCShareItem second = new MCConfig.MCShareItem("share", "id2", "key2", "cb2", "scope2");
        config.addShareItem(second);
        // The second add under the same name replaces the first, and getSharePrefs exposes that
        // same name-keyed map.
        assertSame(second, config.getShareItem("share"));
        assertSame(second, config.getSharePrefs().get("share"));
        assertNull(config.getShareItem("no-such-share"));
    }

    @Test
    public void payItemsAreKeyedByName() {
        MCConfig config = config();
        config.addPayItem(new MCConfig.MCPayItem("pay", "id1", "key1", "scope1"));
        MCConfig.MCPayItem second = new MCConfig.MCPayItem("pay", "id2", "key2", "scope2");
        config.addPayItem(second);
        assertSame(second, config.getPayItem("pay"));
        assertSame(second, config.getPayPrefs().get("pay"));
        assertNull(config.getPayItem("no-such-pay"));
    }

    @Test
    public void settingsReadBackByTypeOrDefault() {
        MCConfig config = config();
        config.setPref("settingBool", true);
        config.setPref("settingInt", 7);
        config.setPref("settingDouble", 2.5);
        config.setPref("settingText", "hello");
        assertTrue(config.getBoolean("settingBool", false));
        assertEquals(7, config.getInt("settingInt", 0));
        // A delta of 0 demands an exact match, which holds because 2.5 is exactly representable as
        // a double.
        assertEquals(2.5, config.getDouble("settingDouble", 0), 0);
        assertEquals("hello", config.getString("settingText", null));
        // Keys never set return exactly the default passed in, for each of the four getters.
        assertTrue(config.getBoolean("absentBool", true));
        assertEquals(-1, config.getInt("absentInt", -1));
        assertEquals(-1.5, config.getDouble("absentDouble", -1.5), 0);
        assertEquals("none", config.getString("absentText", "none"));
    }

    @Test
    public void settingRules() {
        MCConfig config = config();
        // A stored text that is not a boolean reads back as false, not as the supplied default of
        // true.
        config.setPref("ruleBool", "yes");
        assertFalse(config.getBoolean("ruleBool", true));
        // Stored as Foo and read as FOO, so setting keys match regardless of letter case.
        config.setPref("Foo", "bar");
        assertEquals("bar", config.getString("FOO", null));
    }
}
