/*
 * Gathers shared literal values for the home and profile screens: string keys for passing data
 * between screens, integer request codes such as 100, 102, 103 and 104 that tell returned results
 * apart, and refresh flags plus dialog and crop identifiers.
 */
package com.gardavik.constants;

public class HomeConstants {
    
    
    /** 登录状态成功*/
    public static final String SEVEN_LOGIN = "sevenLogin";
    /**登录状态处理终了*/
    public static final String SOLDADOR_LOGIN = "soldaDorLogin";
    
    
    /**刷新手机号码*/
    public static final int REFRESH_PHONE = 100;
    /**  完善信息专用*/
    public static final int REFRESH_PERSONAL_SETTING_CODE = 102;
    /** 删除图片专用 */
    public static final int DELETE_IMAGE_REQUEST_CODE = 104;
    /** 删除图片CODE */
    public static final String DELETE_IMAGE="deleteImage";
    
    /** 修改资料专用 */
    public static final int MODIFY_MESSAGE_REQUEST_CODE = 103;
    /** 修改资料专用 */
    public static final String MODIFY_PERSON_MESSAGE = "modifyPersonMessage";

    /** 徽章的ID */
    public static final String MEDAL_ID = "badgeId";
    /** 徽章的等级 */
    public static final String GRADE_ID = "gradeID";
    /** 我的徽章详情标题 */
    public static final String MEDAL_LIST_TITLE = "medal_list_title";
    
    public static final int ALERT_REPLY_ID = 0;
    
    public static final int REFRESHCOMMENTMY = 6;//回复我的刷新标示
    
    public static final int REFRESHATMY = 7;//@我的刷新标示
    /**
     * The refresh flags 5, 6 and 7 for private letters, replies and mentions are all different, so
     * one handler can switch on the value to decide which list to reload.
     */
    public static final int REFRESHPRIPRIVATELETTER = 5;//私信刷新标示
    
    /**Dialog标示值*/
    public static final int DIALOG_GENDER = 23;
    
    // the dimension of the picture
    public static final int ICON_SIZE = 96;
    
    // 剪切图片标示
    public static final int CROP_IMAGE = 3;
    
    /**裁剪后图片数据*/
    public static final String IMAGE_DATA = "data";
    
    
    
}
