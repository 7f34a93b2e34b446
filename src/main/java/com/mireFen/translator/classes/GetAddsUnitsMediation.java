/*
 * Holds a flat set of String values, each behind a public getter and setter, with no logic,
 * validation or constructor beyond the default. Values are grouped by prefix: admob-prefixed and
 * Fb-, FB- or FcB-prefixed slots for the same screen or button usually come in pairs, plus the
 * loose slots response, video, error and admobApp_id. Every field starts as null and stays null
 * until its setter runs, so callers must expect null from any getter read before the object is
 * filled. Several accessor names do not match the field they touch, so getters and setters should
 * be paired by the field they use, not by their names.
 */
package com.mireFen.translator.classes;

/**
 * Fields are package-private, so code in com.mireFen.translator.classes can read or write them
 * directly and skip the accessors. Java lets a method use an instance field declared further down,
 * which is why many fields sit below their accessors.
 */
public class GetAddsUnitsMediation {
    /**
     * These are the admob native slots for the OCR image, OCR result and chat fragment. Their Fb
     * counterparts are fb_native_ocr_image, fb_native_ocr_result and fb_native_chat_fragment,
     * declared further down.
     */
    String admob_native_ocr_Image;
    String admob_native_ocr_result;
    String admob_native_chat_fragment;

    /**
     * The accessors for these Fb-prefixed slots are spread over the class.
     * Fb_Interstitial_ASplash_activity_id is read just below, but its setter,
     * setFb_Interstitial_ASplash_activity_id, comes much later.
     */
    String Fb_Native_Splash_activity_id;
    String Fb_Native_ASplash_activity_id;
    String Fb_Interstitial_ASplash_activity_id;
    String Fb_Interstitial_TransBack_activity_id;
    String Fb_Interstitial_Translation_activity_id;
    String Fb_Interstitial_setting_CoinClick_activity_id;
    String Fb_Native_Privacy_activity_id;

    public String getFb_Interstitial_ASplash_activity_id() {
        return Fb_Interstitial_ASplash_activity_id;
    }

    /**
     * This pair and the fb pair below back the two fields declared right after them. Each setter
     * simply overwrites, so the last value written wins and passing null clears the slot.
     */
    public String getAdmob_interstitial_ocr_Result() {
        return admob_interstitial_ocr_Result;
    }

    public void setAdmob_interstitial_ocr_Result(String admob_interstitial_ocr_Result) {
        this.admob_interstitial_ocr_Result = admob_interstitial_ocr_Result;
    }

    public String getFb_interstitial_ocr_Result() {
        return fb_interstitial_ocr_Result;
    }

    public void setFb_interstitial_ocr_Result(String fb_interstitial_ocr_Result) {
        this.fb_interstitial_ocr_Result = fb_interstitial_ocr_Result;
    }

    public String getAdmob_native_ocr_result() {
        return admob_native_ocr_result;
    }

    public void setAdmob_native_ocr_result(String admob_native_ocr_result) {
        this.admob_native_ocr_result = admob_native_ocr_result;
    }

    /**
     * Backing fields for the two ocr_Result accessor pairs above.
     */
    String admob_interstitial_ocr_Result;
    String fb_interstitial_ocr_Result;

    public String getFb_native_ocr_result() {
        return fb_native_ocr_result;
    }

    public void setFb_native_ocr_result(String fb_native_ocr_result) {
        this.fb_native_ocr_result = fb_native_ocr_result;
    }

    String fb_native_ocr_result;

    public String getAdmob_native_ocr_Image() {
        return admob_native_ocr_Image;
    }

    public void setAdmob_native_ocr_Image(String admob_native_ocr_Image) {
        this.admob_native_ocr_Image = admob_native_ocr_Image;
    }


    public String getFb_native_ocr_image() {
        return fb_native_ocr_image;
    }

    public void setFb_native_ocr_image(String fb_native_ocr_image) {
        this.fb_native_ocr_image = fb_native_ocr_image;
    }

    String fb_native_ocr_image;

    public String getAdmob_native_chat_fragment() {
        return admob_native_chat_fragment;
    }

    public void setAdmob_native_chat_fragment(String admob_native_chat_fragment) {
        this.admob_native_chat_fragment = admob_native_chat_fragment;
    }


    public String getFb_native_chat_fragment() {
        return fb_native_chat_fragment;
    }

    public void setFb_native_chat_fragment(String fb_native_chat_fragment) {
        this.fb_native_chat_fragment = fb_native_chat_fragment;
    }

    String fb_native_chat_fragment;
    String admob_native_exit;
    String Fb_native_exit;
    String admob_interstitial_AppExit;

    public String getFb_Native_Splash_activity_id() {
        return Fb_Native_Splash_activity_id;
    }

    /**
     * The parameter differs from the field in case and spelling, which is what lets the bare
     * assignment reach the field without this. Renaming the parameter to exactly
     * Fb_Native_Splash_activity_id would turn the line into a self-assignment and leave the field
     * null. The other setters here that assign without this. rely on the same lower-case fb versus
     * upper-case Fb difference.
     */
    public void setFb_Native_Splash_activity_id(String fb_Native_Spalsh_activity_id) {
        Fb_Native_Splash_activity_id = fb_Native_Spalsh_activity_id;
    }

    public String getFb_Native_ASplash_activity_id() {
        return Fb_Native_ASplash_activity_id;
    }

    public void setFb_Native_ASplash_activity_id(String fb_Native_ASplash_activity_id) {
        Fb_Native_ASplash_activity_id = fb_Native_ASplash_activity_id;
    }

    public void setFb_Interstitial_ASplash_activity_id(String fb_Interstitial_ASplash_activity_id) {
        Fb_Interstitial_ASplash_activity_id = fb_Interstitial_ASplash_activity_id;
    }

    public String getFb_Banner_Home_activity_id() {
        return Fb_Banner_Home_activity_id;
    }

    public void setFb_Banner_Home_activity_id(String fb_Banner_Home_activity_id) {
        Fb_Banner_Home_activity_id = fb_Banner_Home_activity_id;
    }

    /**
     * The getter's name says HomeTranslation_activity_id, but it reads
     * Fb_Interstitial_Home_IDTranslation. The setter below writes that same field, so these two
     * form a pair even though no field carries their name.
     */
    public String getFb_Interstitial_HomeTranslation_activity_id() {
        return Fb_Interstitial_Home_IDTranslation;
    }

    public void setFb_Interstitial_HomeTranslation_activity_id(String fb_Interstitial_Home_Translation_activity_id) {
        Fb_Interstitial_Home_IDTranslation = fb_Interstitial_Home_Translation_activity_id;
    }

    public String getFb_Native_Home_activity_id() {
        return Fb_Native_Home_activity_id;
    }

    public void setFb_Native_Home_activity_id(String fb_Native_Home_activity_id) {
        Fb_Native_Home_activity_id = fb_Native_Home_activity_id;
    }

    public String getFb_Banner_delete_activity_id() {
        return Fb_Banner_delete_activity_id;
    }

    public void setFb_Banner_delete_activity_id(String fb_Banner_delete_activity_id) {
        Fb_Banner_delete_activity_id = fb_Banner_delete_activity_id;
    }

    /**
     * These fields back the Fb banner, native and interstitial accessors above.
     * Fb_Interstitial_Home_IDTranslation is the one reached through the
     * HomeTranslation_activity_id accessors.
     */
    String Fb_Banner_Home_activity_id;
    String Fb_Interstitial_Home_IDTranslation;
    String Fb_Native_Home_activity_id;
    String Fb_Banner_delete_activity_id;

    public String getFb_Banner_History_activity_id() {
        return Fb_Banner_History_activity_id;
    }

    public void setFb_Banner_History_activity_id(String fb_Banner_History_activity_id) {
        Fb_Banner_History_activity_id = fb_Banner_History_activity_id;
    }

    String Fb_Banner_History_activity_id;

    public String getFb_Banner_Translation_activity_id() {
        return Fb_Banner_Translation_activity_id;
    }

    public void setFb_Banner_Translation_activity_id(String fb_Banner_Translation_activity_id) {
        Fb_Banner_Translation_activity_id = fb_Banner_Translation_activity_id;
    }

    String Fb_Banner_Translation_activity_id;

    /**
     * TransBack and Translation are separate fields, so setting one leaves the other unchanged.
     * The admob side mirrors them with admob_Interstitial_TransBack_activity_id and
     * admob_Interstitial_Translation_activity_id.
     */
    public String getFb_Interstitial_TransBack_activity_id() {
        return Fb_Interstitial_TransBack_activity_id;
    }

    public void setFb_Interstitial_TransBack_activity_id(String fb_Interstitial_TransBack_activity_id) {
        Fb_Interstitial_TransBack_activity_id = fb_Interstitial_TransBack_activity_id;
    }

    public String getFb_Interstitial_Translation_activity_id() {
        return Fb_Interstitial_Translation_activity_id;
    }

    public void setFb_Interstitial_Translation_activity_id(String fb_Interstitial_Translation_activity_id) {
        Fb_Interstitial_Translation_activity_id = fb_Interstitial_Translation_activity_id;
    }

    public String getFb_Native_Setting_activity_id() {
        return Fb_Native_Setting_activity_id;
    }

    public void setFb_Native_Setting_activity_id(String fb_Native_Setting_activity_id) {
        Fb_Native_Setting_activity_id = fb_Native_Setting_activity_id;
    }

    String Fb_Native_Setting_activity_id;

    public String getFb_Interstitial_setting_CoinClick_activity_id() {
        return Fb_Interstitial_setting_CoinClick_activity_id;
    }

    public void setFb_Interstitial_setting_CoinClick_activity_id(String fb_Interstitial_setting_CoinClick_activity_id) {
        Fb_Interstitial_setting_CoinClick_activity_id = fb_Interstitial_setting_CoinClick_activity_id;
    }

    /**
     * Fb_Native_RewardCoin_activity_id has an admob counterpart,
     * admob_Native_RewardCoin_activity_id, but admob_Native_subscribe_activity_id has no
     * Fb-prefixed counterpart in this class.
     */
    public String getFb_Native_RewardCoin_activity_id() {
        return Fb_Native_RewardCoin_activity_id;
    }

    public void setFb_Native_RewardCoin_activity_id(String fb_Native_RewardCoin_activity_id) {
        Fb_Native_RewardCoin_activity_id = fb_Native_RewardCoin_activity_id;
    }

    String Fb_Native_RewardCoin_activity_id;


    public String getFb_Native_Privacy_activity_id() {
        return Fb_Native_Privacy_activity_id;
    }

    public void setFb_Native_Privacy_activity_id(String fb_Native_Privacy_activity_id) {
        Fb_Native_Privacy_activity_id = fb_Native_Privacy_activity_id;
    }

    /**
     * For exit, admob has both an interstitial value (admob_interstitial_AppExit) and a native
     * value (admob_native_exit). The Fb side has only Fb_native_exit.
     */
    public String getAdmob_interstitial_AppExit() {
        return admob_interstitial_AppExit;
    }

    public void setAdmob_interstitial_AppExit(String admob_interstitial_AppExit) {
        this.admob_interstitial_AppExit = admob_interstitial_AppExit;
    }

    public String getFb_native_exit() {
        return Fb_native_exit;
    }

    public void setFb_native_exit(String fb_native_exit) {
        Fb_native_exit = fb_native_exit;
    }

    public String getAdmob_native_exit() {
        return admob_native_exit;
    }

    public void setAdmob_native_exit(String admob_native_exit) {
        this.admob_native_exit = admob_native_exit;
    }

    /**
     * The accessors for these fields appear from getAdmobInterstitals_id_APP_OPEN onward, well
     * below the declarations. Each setter there writes through this., so the parameter spellings,
     * such as Spalsh or admobInterstitals_id, do not affect which field is set.
     */
    String FB_Inters_id;
    String admobInterstitals_id_APP_OPEN;
    String admob_Native_Splash_activity_id;
    String admob_inters_Splash_activity_id;
    String admob_Native_ASplash_activity_id;
    String admob_Interstitial_ASplash_activity_id;

    /**
     * response, video and error are plain String slots like the rest. Nothing here parses or
     * checks them, or links them to the other fields.
     */
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    String response;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    String video;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    String error;

    /**
     * admobApp_id is stored and returned unchanged. Like every other slot, it is null until
     * setAdmobApp_id is called.
     */
    String admobApp_id;

    public String getAdmobApp_id() {
        return admobApp_id;
    }

    public void setAdmobApp_id(String admobApp_id) {
        this.admobApp_id = admobApp_id;
    }

    public String getAdmobInterstitals_id_APP_OPEN() {
        return admobInterstitals_id_APP_OPEN;
    }

    public void setAdmobInterstitals_id_APP_OPEN(String admobInterstitals_id) {
        this.admobInterstitals_id_APP_OPEN = admobInterstitals_id;
    }

    public String getAdmob_Native_Splash_activity_id() {
        return admob_Native_Splash_activity_id;
    }

    public void setAdmob_Native_Splash_activity_id(String admob_Native_Spalsh_activity_id) {
        this.admob_Native_Splash_activity_id = admob_Native_Spalsh_activity_id;
    }


    public String getAdmob_inters_Splash_activity_id() {
        return admob_inters_Splash_activity_id;
    }

    public void setAdmob_inters_Splash_activity_id(String admob_inters_Spalsh_activity_id) {
        this.admob_inters_Splash_activity_id = admob_inters_Spalsh_activity_id;
    }

    public String getAdmob_Native_ASplash_activity_id() {
        return admob_Native_ASplash_activity_id;
    }

    public void setAdmob_Native_ASplash_activity_id(String admob_Native_ASplash_activity_id) {
        this.admob_Native_ASplash_activity_id = admob_Native_ASplash_activity_id;
    }

    public String getAdmob_Interstitial_ASplash_activity_id() {
        return admob_Interstitial_ASplash_activity_id;
    }

    public void setAdmob_Interstitial_ASplash_activity_id(String admob_Interstitial_ASplash_activity_id) {
        this.admob_Interstitial_ASplash_activity_id = admob_Interstitial_ASplash_activity_id;
    }

    /**
     * There is no setAdmob_Banner_Home_activity_id. The value this getter returns is written
     * through setAdmob_Banner_ManueHome_Translation_id below, so a search for the matching setter
     * name will miss it.
     */
    public String getAdmob_Banner_Home_activity_id() {
        return admob_Banner_Home_activity_id;
    }

    public void setAdmob_Banner_ManueHome_Translation_id(String admob_BannerHome_activity_id) {
        this.admob_Banner_Home_activity_id = admob_BannerHome_activity_id;
    }

    /**
     * This getter reads admob_Interstitial_Home_activity_id, which
     * setAdmob_Interstitial_Home_activity_id below writes. The getter and setter names differ, and
     * no getAdmob_Interstitial_Home_activity_id exists.
     */
    public String getAdmob_Interstitial_ManueHome_Translation() {
        return admob_Interstitial_Home_activity_id;
    }

    public void setAdmob_Interstitial_Home_activity_id(String admob_Interstitial_Home_activity_Translation_id) {
        this.admob_Interstitial_Home_activity_id = admob_Interstitial_Home_activity_Translation_id;
    }

    public String getAdmob_Native_Home_activity_id() {
        return admob_Native_Home_activity_id;
    }

    public void setAdmob_Native_Home_activity_id(String admob_Native_Home_activity_id) {
        this.admob_Native_Home_activity_id = admob_Native_Home_activity_id;
    }

    public String getAdmob_Banner_delete_activity_id() {
        return admob_Banner_delete_activity_id;
    }

    public void setAdmob_Banner_delete_activity_id(String admob_Banner_delete_activity_id) {
        this.admob_Banner_delete_activity_id = admob_Banner_delete_activity_id;
    }

    public String getAdmob_Banner_History_activity_id() {
        return admob_Banner_History_activity_id;
    }

    public void setAdmob_Banner_History_activity_id(String admob_Banner_History_activity_id) {
        this.admob_Banner_History_activity_id = admob_Banner_History_activity_id;
    }

    public String getAdmob_Banner_Translation_activity_id() {
        return admob_Banner_Translation_activity_id;
    }

    public void setAdmob_Banner_Translation_activity_id(String admob_Banner_Translation_activity_id) {
        this.admob_Banner_Translation_activity_id = admob_Banner_Translation_activity_id;
    }

    public String getAdmob_Interstitial_TransBack_activity_id() {
        return admob_Interstitial_TransBack_activity_id;
    }

    public void setAdmob_Interstitial_TransBack_activity_id(String admob_Interstitial_TransBack_activity_id) {
        this.admob_Interstitial_TransBack_activity_id = admob_Interstitial_TransBack_activity_id;
    }

    public String getAdmob_Interstitial_Translation_activity_id() {
        return admob_Interstitial_Translation_activity_id;
    }

    public void setAdmob_Interstitial_Translation_activity_id(String admob_Interstitial_Translation_activity_id) {
        this.admob_Interstitial_Translation_activity_id = admob_Interstitial_Translation_activity_id;
    }

    public String getAdmob_Native_Setting_activity_id() {
        return admob_Native_Setting_activity_id;
    }

    public void setAdmob_Native_Setting_activity_id(String admob_Native_Setting_activity_id) {
        this.admob_Native_Setting_activity_id = admob_Native_Setting_activity_id;
    }

    public String getAdmob_Interstitial_setting_CoinClick_activity_id() {
        return admob_Interstitial_setting_CoinClick_activity_id;
    }

    public void setAdmob_Interstitial_setting_CoinClick_activity_id(String admob_Interstitial_setting_CoinClick_activity_id) {
        this.admob_Interstitial_setting_CoinClick_activity_id = admob_Interstitial_setting_CoinClick_activity_id;
    }

    public String getAdmob_Native_RewardCoin_activity_id() {
        return admob_Native_RewardCoin_activity_id;
    }

    public void setAdmob_Native_RewardCoin_activity_id(String admob_Native_RewardCoin_activity_id) {
        this.admob_Native_RewardCoin_activity_id = admob_Native_RewardCoin_activity_id;
    }

    public String getAdmob_Native_subscribe_activity_id() {
        return admob_Native_subscribe_activity_id;
    }

    public void setAdmob_Native_subscribe_activity_id(String admob_Native_subscribe_activity_id) {
        this.admob_Native_subscribe_activity_id = admob_Native_subscribe_activity_id;
    }

    public String getAdmob_Native_Privacy_activity_id() {
        return admob_Native_Privacy_activity_id;
    }

    public void setAdmob_Native_Privacy_activity_id(String admob_Native_Privacy_activity_id) {
        this.admob_Native_Privacy_activity_id = admob_Native_Privacy_activity_id;
    }

    /**
     * FB_Inters_id uses an upper-case FB prefix and has its own accessors. It is a single value,
     * not tied to any of the per-screen Fb_Interstitial_* fields.
     */
    public String getFB_Inters_id() {
        return FB_Inters_id;
    }

    public void setFB_Inters_id(String FB_Inters_id) {
        this.FB_Inters_id = FB_Inters_id;
    }

    /**
     * The getter and setter names differ (Homeid_CoinBtn versus Home_idCOIN), but both use
     * admob_Interstitial_HomeID_Coin. There is no setAdmob_Interstitial_Homeid_CoinBtn.
     */
    public String getAdmob_Interstitial_Homeid_CoinBtn() {
        return admob_Interstitial_HomeID_Coin;
    }

    public void setAdmob_Interstitial_Home_idCOIN(String admob_Interstitials_Homeid_coinBtn) {
        this.admob_Interstitial_HomeID_Coin = admob_Interstitials_Homeid_coinBtn;
    }

    /**
     * From here to the favourite pair, each accessor named with _Homeid_ and a Btn suffix maps to
     * a field named with HomeID_ (admob) or Home_ID (Fb). There is one admob field and one Fb
     * field per button: Coin, Chate, History, OCR and Favriot.
     */
    public String getFb_Interstitial_Homeid_CoinBtn() {
        return Fb_Interstitial_Home_IDCoin;
    }

    public void setFb_Interstitial_Homeid_CoinBtn(String fb_Interstitial_Homeid_coinBtn) {
        this.Fb_Interstitial_Home_IDCoin = fb_Interstitial_Homeid_coinBtn;
    }

    public String getAdmob_Interstitial_Homeid_ChateBtn() {
        return admob_Interstitial_HomeID_Chate;
    }

    public void setAdmob_Interstitial_Homeid_ChateBtn(String admob_Interstitials_Homeid_Chate) {
        this.admob_Interstitial_HomeID_Chate = admob_Interstitials_Homeid_Chate;
    }

    public String getFb_Interstitial_Homeid_ChateBtn() {
        return Fb_Interstitial_Home_IDChate;
    }

    public void setFb_Interstitial_Homeid_ChateBtn(String fb_Interstitial_Homeid_Chate) {
        this.Fb_Interstitial_Home_IDChate = fb_Interstitial_Homeid_Chate;
    }

    public String getAdmob_Interstitial_Homeid_HistoryBtn() {
        return admob_Interstitial_HomeID_History;
    }

    public void setAdmob_Interstitial_Homeid_HistoryBtn(String admob_Interstitials_Homeid_History) {
        this.admob_Interstitial_HomeID_History = admob_Interstitials_Homeid_History;
    }

    public String getFb_Interstitial_Homeid_HistoryBtn() {
        return Fb_Interstitial_Home_IDHistory;
    }

    public void setFb_Interstitial_Homeid_HistoryBtn(String fb_Interstitial_Homeid_History) {
        this.Fb_Interstitial_Home_IDHistory = fb_Interstitial_Homeid_History;
    }

    public String getAdmob_Interstitial_Homeid_OCRBtn() {
        return admob_Interstitial_HomeID_OCR;
    }

    public void setAdmob_Interstitial_Homeid_OCRBtn(String admob_Interstitials_Homeid_OCR) {
        this.admob_Interstitial_HomeID_OCR = admob_Interstitials_Homeid_OCR;
    }

    public String getFb_Interstitial_Homeid_OCRBtn() {
        return Fb_Interstitial_Home_IDOCR;
    }

    public void setFb_Interstitial_Homeid_OCRBtn(String fb_Interstitial_Homeid_OCR) {
        this.Fb_Interstitial_Home_IDOCR = fb_Interstitial_Homeid_OCR;
    }

    public String getAdmob_Interstitial_Homeid_FavriotBtn() {
        return admob_Interstitial_HomeID_Favriot;
    }

    public void setAdmob_Interstitial_Homeid_FavriotBtn(String admob_Interstitials_Homeid_Favriot) {
        this.admob_Interstitial_HomeID_Favriot = admob_Interstitials_Homeid_Favriot;
    }

    /**
     * The accessors say Favriot, but the field is Fb_Interstitial_Home_IDFavrot, spelled
     * differently from the admob field admob_Interstitial_HomeID_Favriot. Search by the field name
     * when tracing this value.
     */
    public String getFb_Interstitial_Homeid_FavriotBtn() {
        return Fb_Interstitial_Home_IDFavrot;
    }

    public void setFb_Interstitial_Homeid_FavriotBtn(String fb_Interstitial_Homeid_Favriot) {
        this.Fb_Interstitial_Home_IDFavrot = fb_Interstitial_Homeid_Favriot;
    }

    /**
     * The FavChat accessors read and write admobBanner_FavriotHistory, and the Fb pair below uses
     * FBBanner_FavriotHistory. The field names say FavriotHistory rather than FavChat.
     */
    public String getAdmob_Banner_FavChat_id() {
        return admobBanner_FavriotHistory;
    }

    public void setAdmob_Banner_FavChat_id(String admobBanner_FavriotHistory) {
        this.admobBanner_FavriotHistory = admobBanner_FavriotHistory;
    }

    public String getFb_Banner_FavChat_id() {
        return FBBanner_FavriotHistory;
    }

    public void setFb_Banner_FavChat_id(String FBBanner_FavriotHistory) {
        this.FBBanner_FavriotHistory = FBBanner_FavriotHistory;
    }

    /**
     * The admob chat-save slot is admobNative_ChateSave. The Fb getter below is spelled
     * getFb_native_chatave_fragment and uses FcBNative_ChateSave.
     */
    public String getAdmob_native_chatSave_fragment() {
        return admobNative_ChateSave;
    }

    public void setAdmob_native_chatSave_fragment(String admobNative_ChateSave) {
        this.admobNative_ChateSave = admobNative_ChateSave;
    }


    public String getFb_native_chatave_fragment() {
        return FcBNative_ChateSave;
    }

    public void setFb_native_chatave_fragment(String fb_native_chat_Save) {
        this.FcBNative_ChateSave = fb_native_chat_Save;
    }

    /**
     * The FavriotAct accessors map to admobNative_Favriot on the admob side and FcBNative_Favriot
     * on the Fb side.
     */
    public String getAdmob_Native_FavriotAct_id() {
        return admobNative_Favriot;
    }

    public void setAdmob_Native_FavriotAct_id(String admob_Native_Fav) {
        this.admobNative_Favriot = admob_Native_Fav;
    }

    public String getFb_Native_FavriotAct_id() {
        return FcBNative_Favriot;
    }

    public void setFb_Native_FavriotAct_id(String fb_Native_Fav) {
        this.FcBNative_Favriot = fb_Native_Fav;
    }


    /**
     * The admob getter is getAdmob_Native_History_id, while the Fb one is
     * getFb_Native_HistoryAct_id. The two pairs back admobNative_History and FcBNative_History
     * respectively.
     */
    public String getAdmob_Native_History_id() {
        return admobNative_History;
    }

    public void setAdmob_Native_History_id(String admob_Native_History) {
        this.admobNative_History = admob_Native_History;
    }

    public String getFb_Native_HistoryAct_id() {
        return FcBNative_History;
    }

    public void setFb_Native_HistoryAct_id(String fb_Native_History) {
        this.FcBNative_History = fb_Native_History;
    }


    /**
     * Backing fields for the per-button interstitial accessors, in the order Coin, Chate, History,
     * OCR, Favrot. The admob block below follows the same order.
     */
    String Fb_Interstitial_Home_IDCoin;
    String Fb_Interstitial_Home_IDChate;
    String Fb_Interstitial_Home_IDHistory;
    String Fb_Interstitial_Home_IDOCR;
    String Fb_Interstitial_Home_IDFavrot;

    String admob_Interstitial_HomeID_Coin;
    String admob_Interstitial_HomeID_Chate;
    String admob_Interstitial_HomeID_History;
    String admob_Interstitial_HomeID_OCR;
    String admob_Interstitial_HomeID_Favriot;

    /**
     * Backing fields for the FavChat banner, chat-save native, history native and favourite native
     * accessors. Each admob field has its FB or FcB partner declared next to it.
     */
    String admobBanner_FavriotHistory;
    String FBBanner_FavriotHistory;

    String admobNative_ChateSave;
    String FcBNative_ChateSave;


    String admobNative_History;
    String FcBNative_History;

    String admobNative_Favriot;
    String FcBNative_Favriot;

    /**
     * These admob per-screen fields match the Fb per-screen fields declared earlier one for one.
     * The exception is admob_Native_subscribe_activity_id, which has no Fb partner.
     */
    String admob_Interstitial_Translation_activity_id;
    String admob_Native_Setting_activity_id;

    String admob_Interstitial_TransBack_activity_id;
    String admob_Interstitial_setting_CoinClick_activity_id;
    String admob_Native_RewardCoin_activity_id;
    String admob_Native_subscribe_activity_id;
    String admob_Native_Privacy_activity_id;

    String admob_Banner_delete_activity_id;
    String admob_Banner_History_activity_id;
    String admob_Banner_Translation_activity_id;

    /**
     * Read by getAdmob_Banner_Home_activity_id and written by
     * setAdmob_Banner_ManueHome_Translation_id.
     */
    String admob_Banner_Home_activity_id;

    /**
     * Written by setAdmob_Interstitial_Home_activity_id and read by
     * getAdmob_Interstitial_ManueHome_Translation.
     */
    String admob_Interstitial_Home_activity_id;
    String admob_Native_Home_activity_id;

}
