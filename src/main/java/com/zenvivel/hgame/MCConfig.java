/*
 * Holds the game shell's configuration in one shared instance. The first getInstance call creates
 * it, copies build-time constants from BuildConfig and reads the installed package's version name
 * and code from the PackageManager. Callers then read or override these fields through getters and
 * setters, and register share and pay entries keyed by their names. They can also store free-form
 * preferences as strings under lower-cased keys, which typed getters parse back or replace with a
 * default when the key is absent.
 */
package com.zenvivel.hgame;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

/**
 * MC的个性化配置信息文件类。包含各种配置属性的定义。
 */

public class  MCConfig {
    private static MCConfig mInstance;
    /**
     * Context from the first getInstance call; initConfigs uses it for the package lookups.
     */
    private Context mContext;
    /**
     * Keys are lower-cased only inside setPref and the getters, so a mixed-case key put straight
     * into this map will not be found by any getter.
     */
    public HashMap<String, String> prefs = new HashMap<>();

    /**
     * Creates the instance on the first call only; later calls ignore their context argument and
     * return the instance built with the first one.
     */
    public static MCConfig getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MCConfig(context);
        }
        return mInstance;
    }

    /**
     * Private, so instances come only through getInstance; initConfigs runs here so every field is
     * filled before the instance is returned.
     */
    private MCConfig(Context context) {
        mContext = context;
        initConfigs();
    }

    private String mcName; // mc 游戏名
    private String mcVersion; // mc 游戏版本
    private String mcDescription; // mc 游戏描述
    private String mcAppVersion; // mc 游戏版本
    private String mcGameId; // mc 游戏ID
    private String mcAppId; // MC ID
    private String mcIndexUrl;
    private String mcOpenGameType;
    private String mcCoreType; // MC 内核类型
    private String iconName; // MC 图标文件名
    private String iconType; // MC 图标类型
    private String iconSuffix; // MC 图标后缀

    private String mcGame;
    private String mcVersionCode;
    private String mcPtName;
    private String mcThirdPt;
    private String mcOrientation;

    /**
     * Share entries keyed by MCShareItem name; payPrefs below is keyed the same way by MCPayItem
     * name.
     */
    private HashMap<String, MCShareItem> sharePrefs = new HashMap<>();
    private HashMap<String, MCPayItem> payPrefs = new HashMap<>();

    private String thirdConfigJson;

    public String getMcName() {
        return mcName;
    }

    public void setMcName(String name) {
        mcName = name;
    }

    public String getMcVersion() {
        return mcVersion;
    }

    public void setMcVersion(String version) {
        mcVersion = version;
    }

    public String getMcDescription() {
        return mcDescription;
    }

    public void setMcDescription(String description) {
        mcDescription = description;
    }

    public String getMcAppVersion() {
        return mcAppVersion;
    }

    public void setMcAppVersion(String mcAppVersion) {
        this.mcAppVersion = mcAppVersion;
    }

    public String getMcGameId() {
        return mcGameId;
    }

    public void setMcGameId(String mcGameId) {
        this.mcGameId = mcGameId;
    }

    public String getMcAppId() {
        return mcAppId;
    }

    public void setMcAppId(String mcAppId) {
        this.mcAppId = mcAppId;
    }

    public String getMcIndexUrl() {
        return mcIndexUrl;
    }

    public void setMcIndexUrl(String mcIndexUrl) {
        this.mcIndexUrl = mcIndexUrl;
    }

    public String getMcCoreType() {
        return mcCoreType;
    }

    public void setMcCoreType(String coreType) {
        mcCoreType = coreType;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getMcOpenGameType() {
        return mcOpenGameType;
    }

    public void setMcOpenGameType(String mcOpenGameType) {
        this.mcOpenGameType = mcOpenGameType;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getIconSuffix() {
        return iconSuffix;
    }

    public void setIconSuffix(String iconSuffix) {
        this.iconSuffix = iconSuffix;
    }

    public HashMap<String, MCShareItem> getSharePrefs() {
        return sharePrefs;
    }

    public HashMap<String, MCPayItem> getPayPrefs() {
        return payPrefs;
    }

    /**
     * Keys by item.getName(), so adding a second item with the same name replaces the first.
     */
    public void addShareItem(MCShareItem item) {
        if (sharePrefs != null) {
            sharePrefs.put(item.getName(), item);
        }
    }

    /**
     * Lookup is case-sensitive, unlike the prefs getters, and returns null when no item has that
     * exact name.
     */
    public MCShareItem getShareItem(String itemName) {
        if (sharePrefs != null) {
            return sharePrefs.get(itemName);
        }
        return null;
    }

    public void addPayItem(MCPayItem item) {
        if (payPrefs != null) {
            payPrefs.put(item.getName(), item);
        }
    }

    /**
     * Case-sensitive lookup; returns null when no pay item was added under that name.
     */
    public MCPayItem getPayItem(String itemName) {
        if (payPrefs != null) {
            return payPrefs.get(itemName);
        }
        return null;
    }

    /**
     * 分享配置属性。包括平台名称、appkey和appsecret。
     */
    public static class MCShareItem {
        /**
         * Fields are set once in the constructor and have no setters; name doubles as the map key
         * in sharePrefs.
         */
        private String name;
        private String id;
        private String key;
        private String callback;
        private String scope;

        public MCShareItem(String name, String id, String key,
                           String callback, String scope) {
            this.name = name;
            this.id = id;
            this.key = key;
            this.callback = callback;
            this.scope = scope;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getCallback() {
            return callback;
        }

        public String getScope() {
            return scope;
        }
    }

    /**
     * Same shape as MCShareItem minus the callback field, keyed in payPrefs by its name.
     */
    public static class MCPayItem {
        private String name;
        private String id;
        private String key;
        private String scope;

        public MCPayItem(String name, String id, String key, String scope) {
            this.name = name;
            this.id = id;
            this.key = key;
            this.scope = scope;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getScope() {
            return scope;
        }
    }

    /**
     * Runs after mContext is assigned, which the two version lookups need; version name and code
     * come from the installed package, not from BuildConfig's version constants.
     */
    private void initConfigs() {
        mcGame = BuildConfig.GAME;
        mcName = BuildConfig.GAME_NAME;
        mcVersion = getVersionOfMC();
        mcVersionCode = String.valueOf(getVersionCodeOfMC());
        mcGameId = BuildConfig.GAME_ID;
        mcAppId = BuildConfig.APP_ID;
        mcIndexUrl = BuildConfig.INDEX_URL;
        mcPtName = BuildConfig.PT;
        mcThirdPt = BuildConfig.THIRD_PT;
        mcOrientation = BuildConfig.ORIENTATION;
        thirdConfigJson = BuildConfig.HGAME_THIRD_BASE_CONFIG;
    }

    /**
     * Falls back to 0 when the package lookup throws NameNotFoundException, so mcVersionCode then
     * becomes "0".
     */
    private int getVersionCodeOfMC() {
        int versionCode = 0;
        try {
            PackageInfo pkg = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            versionCode = pkg.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Falls back to the empty string when the package lookup throws NameNotFoundException.
     */
    private String getVersionOfMC() {
        String version = "";
        try {
            PackageInfo pkg = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            version = pkg.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getMcGame() {
        return mcGame;
    }

    public void setMcGame(String mcGame) {
        this.mcGame = mcGame;
    }

    //游戏版本号
    public String getMcVersionCode() {
        // Decimal text of the installed version code, e.g. code 1 gives "1".
        return mcVersionCode;
    }

    public void setMcVersionCode(String mcVersionCode) {
        this.mcVersionCode = mcVersionCode;
    }

    public String getMcPtName() {
        return mcPtName;
    }

    public void setMcPtName(String mcPtName) {
        this.mcPtName = mcPtName;
    }

    public String getMcThirdPt() {
        return mcThirdPt;
    }

    public void setMcThirdPt(String mcThirdPt) {
        this.mcThirdPt = mcThirdPt;
    }

    //游戏引擎横竖屏参数  portrait(竖屏)，landscape(横屏)
    public String getMcOrientation() {
        return mcOrientation;
    }

    public void setMcOrientation(String mcOrientation) {
        this.mcOrientation = mcOrientation;
    }

    //其它配置参数，键不区分大小写
    public void setPref(String key, boolean val) {
        // Stores "true" or "false", which getBoolean parses back exactly.
        setPref(key, String.valueOf(val));
    }

    public void setPref(String key, int val) {
        setPref(key, String.valueOf(val));
    }

    public void setPref(String key, double val) {
        // A double is stored in Java's text form, e.g. 2.0 becomes "2.0"; reading that key with
        // getInt then throws NumberFormatException.
        setPref(key, String.valueOf(val));
    }

    public void setPref(String key, String val) {
        // Lower-cases the key before storing, e.g. "SoundOn" is stored as "soundon"; a null key
        // throws NullPointerException. A later put with the same key replaces the value.
        prefs.put(key.toLowerCase(), val);
    }

    /**
     * The default applies only when the key is absent; parseBoolean gives true only for "true" in
     * any case, so a stored "yes" yields false.
     */
    public boolean getBoolean(String key, boolean defValue) {
        boolean val = defValue;
        String strVal = prefs.get(key.toLowerCase());
        if (strVal != null) {
            val = Boolean.parseBoolean(strVal);
        }
        return val;
    }

    /**
     * A present but non-integer value such as "abc" or "2.0" throws NumberFormatException instead
     * of returning the default.
     */
    public int getInt(String key, int defValue) {
        int val = defValue;
        String strVal = prefs.get(key.toLowerCase());
        if (strVal != null) {
            val = Integer.parseInt(strVal);
        }
        return val;
    }

    /**
     * Accepts integer text too, e.g. "3" stored by setPref(key, 3) reads back as 3.0; unparsable
     * text throws NumberFormatException.
     */
    public double getDouble(String key, double defValue) {
        double val = defValue;
        String strVal = prefs.get(key.toLowerCase());
        if (strVal != null) {
            val = Double.parseDouble(strVal);
        }
        return val;
    }

    /**
     * Returns the stored text unchanged; the default is used only when no value exists under the
     * lower-cased key.
     */
    public String getString(String key, String defValue) {
        String val = defValue;
        String strVal = prefs.get(key.toLowerCase());
        if (strVal != null) {
            val = strVal;
        }
        return val;
    }

    /**
     * Raw JSON text copied from BuildConfig; it is not parsed here and has no setter.
     */
    public String getThirdConfigJson() {
        return thirdConfigJson;
    }
}
