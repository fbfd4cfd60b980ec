package Utility;

public class Constant {
    public static final String REPORT = "REPORT";
    public static String VALID_TILL = "20/11/2018";
    public static String WORK_MODE = "1";
    public static String MAX_UPLOAD_DATA = "100";
    public static String KMS_YEAR = "2025-26";
    public static String RELEASED_DATE = "06.10.2025";
    public static String APP_VERSION = "2.2";
    /**
     * Splits stored "qId-answer,qId-answer" text into pairs: a new pair starts only at a ','
     * followed by an id and a '-', so a ',' inside an answer stays in it.
     */
    public static final String ANSWER_PAIR_SPLIT = ",(?=[^,-]*-)";



}
