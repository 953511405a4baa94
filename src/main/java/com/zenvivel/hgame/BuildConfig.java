package com.zenvivel.hgame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenvivel.hgame.xcqy.qishi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String APP_ID = "100022";
    public static final String GAME_NAME = "\u795e\u517d\u8fde\u840c";
    public static final String GAME_ID = "100579";
    public static final String PT = "";
    public static final String GAME = "ytcq";
    public static final String INDEX_URL = "https://d.portal.example/hdpt/x456wd/appid/103123/gameid/100579";
    public static final String THIRD_PT = "thirdbase";
    public static final String ORIENTATION = "portrait";
    public static final String HGAME_THIRD_BASE_CONFIG = "{\"GAME_ID\":\"1111\",\"GAME_KEY\":\"12\"}";
}
