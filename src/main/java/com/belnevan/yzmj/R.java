package com.belnevan.yzmj;

public final class R {
	public static final class array {
		public static final int send_appdata_item = 0x7f070005;
		/**
		 * 面板项目,表情分享
		 */
		public static final int send_emoji_item = 0x7f070006;
		/**
		 * 面板项目,表情格式
		 */
		public static final int send_emoji_item_format = 0x7f070007;
		/**
		 * 面板项目, 文件
		 */
		public static final int send_file_item = 0x7f070001;
		/**
		 * 面板项目,图片
		 */
		public static final int send_img_item = 0x7f070000;
		/**
		 * 面板项目,音乐
		 */
		public static final int send_music_item = 0x7f070002;
		/**
		 * 面板项目,视频
		 */
		public static final int send_video_item = 0x7f070003;
		/**
		 * 面板项目, 网页连接
		 */
		public static final int send_webpage_item = 0x7f070004;
	}

	public static final class attr {
	}

	public static final class color {
		public static final int TextColorBlack = 0x7f040000;
		public static final int TextColorGray = 0x7f040002;
		public static final int TextColorWhite = 0x7f040001;
		/**
		 * Toast背景颜色
		 */
		public static final int ToastBgColor = 0x7f040003;
		public static final int bgColor = 0x7f040008;
		public static final int btnColor = 0x7f040004;
		public static final int dialog_tiltle_blue = 0x7f04000e;
		public static final int downLoadBackFocus = 0x7f04000c;
		public static final int downLoadBackNomal = 0x7f04000b;
		public static final int downLoadBackPressed = 0x7f04000d;
		/**
		 * 下载按钮字体颜色
		 */
		public static final int downLoadTextNomal = 0x7f040009;
		/**
		 * 下载按钮点击之后的字体颜色
		 */
		public static final int downLoadTextPressed = 0x7f04000a;
		public static final int secondbtntextColor = 0x7f040006;
		public static final int textColorforCheckBox = 0x7f040007;
		/**
		 * 条目标题字体颜色
		 */
		public static final int textColorforItemTitle = 0x7f040005;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050000;
		public static final int activity_vertical_margin = 0x7f050001;
	}

	public static final class drawable {
		public static final int dialog_bg_click = 0x7f020000;
		public static final int dialog_bg_normal = 0x7f020001;
		public static final int dialog_button_colorlist = 0x7f020002;
		public static final int dialog_button_submit = 0x7f020003;
		public static final int dialog_cut_line = 0x7f020004;
		public static final int dialog_split_h = 0x7f020005;
		public static final int dialog_split_v = 0x7f020006;
		public static final int icon = 0x7f020007;
		public static final int popup_bg = 0x7f020008;
		public static final int refresh = 0x7f020009;
		public static final int refresh_button = 0x7f02000a;
		public static final int refresh_push = 0x7f02000b;
		public static final int title = 0x7f02000c;
		public static final int title_background = 0x7f02000d;
	}

	public static final class id {
		public static final int AlipayTitle = 0x7f090004;
		public static final int btn_refresh = 0x7f090005;
		public static final int button1 = 0x7f090001;
		public static final int dialog_button_group = 0x7f09000a;
		public static final int dialog_content_view = 0x7f090009;
		public static final int dialog_divider = 0x7f090007;
		public static final int dialog_message = 0x7f090008;
		public static final int dialog_split_v = 0x7f09000c;
		public static final int dialog_title = 0x7f090006;
		public static final int left_button = 0x7f09000b;
		public static final int mainView = 0x7f090002;
		public static final int right_button = 0x7f09000d;
		public static final int seekBar1 = 0x7f090000;
		public static final int webView = 0x7f090003;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int alipay = 0x7f030001;
		public static final int alipay_title = 0x7f030002;
		public static final int dialog_alert = 0x7f030003;
	}

	public static final class string {
		/**
		 * 返回
		 */
		public static final int app_back = 0x7f060004;
		/**
		 * 取消
		 */
		public static final int app_cancel = 0x7f060006;
		/**
		 * 继续
		 */
		public static final int app_continue = 0x7f060007;
		/**
		 * 删除
		 */
		public static final int app_delete = 0x7f06000c;
		/**
		 * 编辑
		 */
		public static final int app_edit = 0x7f060011;
		/**
		 * 查找
		 */
		public static final int app_find = 0x7f060010;
		/**
		 * 完成
		 */
		public static final int app_finish = 0x7f06000f;
		public static final int app_name = 0x7f060000;
		/**
		 * 下一步
		 */
		public static final int app_nextstep = 0x7f06000d;
		/**
		 * 确定
		 */
		public static final int app_ok = 0x7f060005;
		/**
		 * 上一步
		 */
		public static final int app_prevstep = 0x7f06000e;
		/**
		 * 保存
		 */
		public static final int app_save = 0x7f06000b;
		/**
		 * 发送
		 */
		public static final int app_send = 0x7f060009;
		/**
		 * 设置
		 */
		public static final int app_set = 0x7f06000a;
		/**
		 * 提示框标题
		 */
		public static final int app_tip = 0x7f060008;
		/**
		 * 安全码错误提示
		 */
		public static final int applet_seccode_fail_tip = 0x7f060015;
		/**
		 * 提示输入安全码
		 */
		public static final int applet_seccode_tip = 0x7f060014;
		/**
		 * 看不清，换一张
		 */
		public static final int applet_secimg_change = 0x7f060013;
		public static final int applet_secimg_title = 0x7f060012;
		public static final int bluetooth = 0x7f06009b;
		/**
		 * 取消
		 */
		public static final int cancel = 0x7f060061;
		/**
		 * 支付宝取消安装提示
		 */
		public static final int cancel_install_alipay = 0x7f060068;
		public static final int cancel_install_msp = 0x7f060067;
		public static final int check_pay = 0x7f060052;
		/**
		 * 检查是否支持朋友圈
		 */
		public static final int check_timeline_supported = 0x7f06002b;
		/**
		 * 信息对话框标题
		 */
		public static final int confirm_title = 0x7f06005f;
		public static final int content_description_icon = 0x7f060062;
		public static final int douban = 0x7f060088;
		/**
		 * 下载
		 */
		public static final int download = 0x7f060065;
		/**
		 * 下载失败提示
		 */
		public static final int download_fail = 0x7f060066;
		public static final int dropbox = 0x7f060092;
		public static final int email = 0x7f060083;
		/**
		 * 确认
		 */
		public static final int ensure = 0x7f060060;
		public static final int enter = 0x7f060025;
		public static final int errcode_cancel = 0x7f060031;
		public static final int errcode_deny = 0x7f060032;
		public static final int errcode_success = 0x7f060030;
		public static final int errcode_unknown = 0x7f060033;
		public static final int evernote = 0x7f06008a;
		public static final int facebook = 0x7f06007f;
		public static final int facebookmessenger = 0x7f0600a4;
		public static final int flickr = 0x7f060090;
		public static final int fmt_afternoon = 0x7f060021;
		public static final int fmt_date = 0x7f060017;
		public static final int fmt_datetime = 0x7f060019;
		public static final int fmt_dawn = 0x7f06001e;
		public static final int fmt_evening = 0x7f060022;
		public static final int fmt_iap_err = 0x7f060024;
		public static final int fmt_in60min = 0x7f06001c;
		public static final int fmt_justnow = 0x7f06001d;
		public static final int fmt_longdate = 0x7f060018;
		public static final int fmt_longtime = 0x7f06001b;
		public static final int fmt_morning = 0x7f06001f;
		public static final int fmt_noon = 0x7f060020;
		public static final int fmt_patime = 0x7f06001a;
		public static final int fmt_pre_yesterday = 0x7f060023;
		public static final int foursquare = 0x7f06008d;
		public static final int get_access_token_fail = 0x7f060058;
		public static final int get_access_token_succ = 0x7f060057;
		public static final int get_from_wx_title = 0x7f06002d;
		public static final int get_prepayid_fail = 0x7f06005c;
		public static final int get_prepayid_succ = 0x7f06005b;
		public static final int get_token_from_weixin = 0x7f06004e;
		public static final int getting_access_token = 0x7f060056;
		public static final int getting_prepayid = 0x7f060059;
		public static final int google_plus_client_inavailable = 0x7f060070;
		public static final int googleplus = 0x7f06008c;
		public static final int goto_fav = 0x7f060029;
		public static final int goto_pay = 0x7f060028;
		public static final int goto_send = 0x7f060027;
		/**
		 * Hello! world
		 */
		public static final int hello_world = 0x7f060001;
		public static final int input_openid = 0x7f060035;
		public static final int input_package_value = 0x7f060054;
		public static final int input_reqkey = 0x7f060053;
		public static final int input_scope = 0x7f060036;
		public static final int input_sign = 0x7f060055;
		public static final int instagram = 0x7f060094;
		public static final int instagram_client_inavailable = 0x7f060073;
		public static final int install_alipay = 0x7f06006b;
		public static final int install_msp = 0x7f06006a;
		public static final int instapager_email_or_password_incorrect = 0x7f0600a3;
		public static final int instapaper = 0x7f06009e;
		public static final int instapaper_email = 0x7f06009f;
		public static final int instapaper_login = 0x7f0600a1;
		public static final int instapaper_logining = 0x7f0600a2;
		public static final int instapaper_pwd = 0x7f0600a0;
		public static final int is_timeline = 0x7f060039;
		public static final int kaixin = 0x7f060082;
		public static final int kakaostory = 0x7f060099;
		public static final int kakaostory_client_inavailable = 0x7f060077;
		public static final int kakaotalk = 0x7f060098;
		public static final int kakaotalk_client_inavailable = 0x7f060076;
		public static final int launch_from_wx = 0x7f060034;
		public static final int launch_wx = 0x7f06002a;
		public static final int line = 0x7f06009a;
		public static final int line_client_inavailable = 0x7f060075;
		public static final int linkedin = 0x7f06008b;
		/**
		 * 设置
		 */
		public static final int menu_settings = 0x7f060002;
		public static final int mingdao = 0x7f060097;
		public static final int mingdao_share_content = 0x7f0600a7;
		public static final int neteasemicroblog = 0x7f060087;
		public static final int pay_by_wx = 0x7f060051;
		public static final int pay_by_wx_title = 0x7f06002f;
		public static final int pay_result_callback_msg = 0x7f06005e;
		public static final int pay_result_tip = 0x7f06005d;
		public static final int paying = 0x7f06005a;
		public static final int pinterest = 0x7f06008f;
		public static final int pinterest_client_inavailable = 0x7f060072;
		public static final int pocket = 0x7f06009d;
		public static final int processing = 0x7f060064;
		public static final int qq = 0x7f06008e;
		public static final int qq_client_inavailable = 0x7f060071;
		public static final int qzone = 0x7f06007b;
		public static final int receive = 0x7f060038;
		public static final int redo = 0x7f060069;
		public static final int refresh = 0x7f060063;
		public static final int reg = 0x7f060026;
		public static final int register_as_weixin_app_sender = 0x7f06004d;
		public static final int renren = 0x7f060081;
		public static final int send = 0x7f060037;
		public static final int send_appdata = 0x7f060044;
		public static final int send_emoji = 0x7f060045;
		public static final int send_file = 0x7f06003e;
		public static final int send_file_file_not_exist = 0x7f06003f;
		public static final int send_img = 0x7f06003c;
		public static final int send_img_file_not_exist = 0x7f06003d;
		public static final int send_music = 0x7f060041;
		public static final int send_pic = 0x7f060040;
		public static final int send_text = 0x7f06003a;
		public static final int send_text_default = 0x7f06003b;
		public static final int send_to_wx_title = 0x7f06002c;
		public static final int send_video = 0x7f060042;
		public static final int send_webpage = 0x7f060043;
		public static final int share_appdata_to_weixin = 0x7f06004c;
		public static final int share_music_to_weixin = 0x7f06004a;
		public static final int share_pic_to_weixin = 0x7f060049;
		public static final int share_text_default = 0x7f060047;
		public static final int share_text_to_weixin = 0x7f060046;
		public static final int share_to_mingdao = 0x7f0600a8;
		public static final int share_to_qq = 0x7f0600a6;
		public static final int share_to_qzone = 0x7f0600a5;
		public static final int share_to_qzone_default = 0x7f0600a9;
		public static final int share_url_to_weixin = 0x7f060048;
		public static final int share_video_to_weixin = 0x7f06004b;
		public static final int shortmessage = 0x7f060084;
		public static final int show_from_wx_tip = 0x7f060050;
		public static final int show_from_wx_title = 0x7f06002e;
		public static final int sinaweibo = 0x7f060079;
		public static final int sohumicroblog = 0x7f060085;
		public static final int sohusuishenkan = 0x7f060086;
		public static final int tencentweibo = 0x7f06007a;
		/**
		 * 标题
		 */
		public static final int title_activity_main = 0x7f060003;
		public static final int tumblr = 0x7f060091;
		public static final int twitter = 0x7f060080;
		public static final int unregister_from_weixin = 0x7f06004f;
		public static final int use_login_button = 0x7f0600aa;
		public static final int verify_password_null_tip = 0x7f060016;
		public static final int vkontakte = 0x7f060093;
		public static final int website = 0x7f06006d;
		public static final int wechat = 0x7f06007c;
		public static final int wechat_client_inavailable = 0x7f06006f;
		public static final int wechatfavorite = 0x7f06007e;
		public static final int wechatmoments = 0x7f06007d;
		public static final int weibo_oauth_regiseter = 0x7f06006c;
		public static final int weibo_upload_content = 0x7f06006e;
		public static final int whatsapp = 0x7f06009c;
		public static final int whatsapp_client_inavailable = 0x7f060078;
		/**
		 * 易信
		 */
		public static final int yixin = 0x7f060095;
		public static final int yixin_client_inavailable = 0x7f060074;
		public static final int yixinmoments = 0x7f060096;
		public static final int youdao = 0x7f060089;
	}

	public static final class style {
		public static final int AlertDialog = 0x7f080002;
		public static final int AppBaseTheme = 0x7f080000;
		/**
		 * Application theme. All customizations that are NOT specific to a
		 * particular API-level can go here.
		 */
		public static final int AppTheme = 0x7f080001;
	}
}
