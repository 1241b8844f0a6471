package com.github.brinevex.rateme;

/** Application resources.
 */
public final class R {
  private R() {}

  public static final class attr {
    public static final int font = 2130968996;
    public static final int fontProviderAuthority = 2130968998;
    public static final int fontProviderCerts = 2130968999;
    public static final int fontProviderFetchStrategy = 2130969000;
    public static final int fontProviderFetchTimeout = 2130969001;
    public static final int fontProviderPackage = 2130969002;
    public static final int fontProviderQuery = 2130969003;
    public static final int fontStyle = 2130969004;
    public static final int fontWeight = 2130969006;

    private attr() {}
  }

  public static final class dimen {
    /**
     * <p>May be a dimension value, which is a floating point number appended
     * with a unit such as "<code>14.5sp</code>".
     * Available units are px (pixels), dp (device independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), and
     * mm (millimeters).
     * 
     * 
     * <p>May be a fractional value, which is a floating point number appended with 
     * either % or %p, such as "<code>14.5%</code>".
     * The % suffix always means a percentage of the base size;
     * the optional %p suffix provides a size relative to some parent container.
     * 
     * 
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int compat_button_inset_horizontal_material = 2131165278;
    public static final int compat_button_inset_vertical_material = 2131165279;
    public static final int compat_button_padding_horizontal_material = 2131165280;
    public static final int compat_button_padding_vertical_material = 2131165281;
    public static final int compat_control_corner_material = 2131165282;
    public static final int notification_action_icon_size = 2131165548;
    public static final int notification_action_text_size = 2131165549;
    public static final int notification_big_circle_margin = 2131165550;
    public static final int notification_content_margin_start = 2131165551;
    public static final int notification_large_icon_height = 2131165552;
    public static final int notification_large_icon_width = 2131165553;
    public static final int notification_main_column_padding_top = 2131165554;
    public static final int notification_media_narrow_margin = 2131165555;
    public static final int notification_right_icon_size = 2131165556;
    public static final int notification_right_side_padding_top = 2131165557;
    public static final int notification_small_icon_background_padding = 2131165558;
    public static final int notification_small_icon_size_as_large = 2131165559;
    public static final int notification_subtext_size = 2131165560;
    public static final int notification_top_pad = 2131165561;
    public static final int notification_top_pad_large_text = 2131165562;
    public static final int rateme__button_title_size = 2131165565;
    public static final int rateme__default_padding = 2131165566;
    public static final int rateme__dialog_title_height = 2131165567;
    public static final int rateme__horizontal_spacing = 2131165568;
    public static final int rateme__horizontal_spacing_small = 2131165569;
    public static final int rateme__icon_size = 2131165570;
    public static final int rateme__small_padding = 2131165571;
    public static final int rateme__text_size = 2131165572;

    private dimen() {}
  }

  public static final class id {
    public static final int action_container = 2131361867;
    public static final int action_divider = 2131361869;
    public static final int action_image = 2131361870;
    public static final int action_text = 2131361877;
    public static final int actions = 2131361879;
    public static final int app_icon_dialog_mail = 2131361898;
    public static final int app_icon_dialog_rating = 2131361899;
    public static final int async = 2131361910;
    public static final int blocking = 2131361920;
    public static final int buttonCancel = 2131361959;
    public static final int buttonClose = 2131361960;
    public static final int buttonRateMe = 2131361964;
    public static final int buttonShare = 2131361965;
    public static final int buttonThanks = 2131361966;
    public static final int buttonYes = 2131361969;
    public static final int chronometer = 2131362001;
    public static final int confirmDialogTitle = 2131362013;
    public static final int dialog_title = 2131362041;
    public static final int forever = 2131362076;
    public static final int icon = 2131362117;
    public static final int icon_group = 2131362122;
    public static final int info = 2131362145;
    public static final int italic = 2131362150;
    public static final int line1 = 2131362188;
    public static final int line3 = 2131362189;
    public static final int mail_dialog_message = 2131362212;
    public static final int normal = 2131362299;
    public static final int notification_background = 2131362305;
    public static final int notification_main_column = 2131362306;
    public static final int notification_main_column_container = 2131362307;
    public static final int ratingBar = 2131362372;
    public static final int rating_dialog_message = 2131362373;
    public static final int right_icon = 2131362386;
    public static final int right_side = 2131362387;
    public static final int tag_transition_group = 2131362469;
    public static final int text = 2131362474;
    public static final int text2 = 2131362475;
    public static final int time = 2131362494;
    public static final int title = 2131362495;

    private id() {}
  }

  public static final class integer {
    /**
     * <p>May be a integer value, such as "<code>100</code>".
     * 
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int status_bar_notification_info_maxnum = 2131427352;

    private integer() {}
  }

  public static final class bool {
    /**
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     * 
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class color {
    public static final int ripple_material_light = 2131099916;
    public static final int secondary_text_default_material_light = 2131099919;
    public static final int notification_action_color_filter = 2131099900;
    public static final int notification_icon_bg_color = 2131099901;

    private color() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231005;
    public static final int notification_bg = 2131231006;
    public static final int notification_bg_low = 2131231007;
    public static final int notification_bg_low_normal = 2131231008;
    public static final int notification_bg_low_pressed = 2131231009;
    public static final int notification_bg_normal = 2131231010;
    public static final int notification_bg_normal_pressed = 2131231011;
    public static final int notification_icon_background = 2131231012;
    public static final int notification_template_icon_bg = 2131231013;
    public static final int notification_template_icon_low_bg = 2131231014;
    public static final int notification_tile_bg = 2131231015;
    public static final int notify_panel_notification_icon_bg = 2131231016;

    private drawable() {}
  }

  public static final class layout {
    public static final int notification_action = 2131558574;
    public static final int notification_action_tombstone = 2131558575;
    public static final int notification_template_custom_big = 2131558583;
    public static final int notification_template_icon_group = 2131558584;
    public static final int notification_template_part_chronometer = 2131558588;
    public static final int notification_template_part_time = 2131558589;
    public static final int rateme__dialog_message = 2131558600;
    public static final int rateme__dialog_title = 2131558601;
    public static final int rateme__feedback_dialog_message = 2131558602;
    public static final int rateme__feedback_dialog_title = 2131558603;

    private layout() {}
  }

  public static final class string {
    public static final int rateme__dialog_feedback_message = 2131886426;
    public static final int rateme__dialog_first_button_rate = 2131886427;
    public static final int rateme__dialog_first_message = 2131886428;
    public static final int rateme__dialog_first_thanks = 2131886429;
    public static final int rateme__dialog_first_title = 2131886430;
    public static final int rateme__email_subject = 2131886431;
    public static final int rateme__icon_content_description = 2131886432;
    public static final int status_bar_notification_info_overflow = 2131886480;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131951990;
    public static final int TextAppearance_Compat_Notification_Info = 2131951991;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131951993;
    public static final int TextAppearance_Compat_Notification_Time = 2131951996;
    public static final int TextAppearance_Compat_Notification_Title = 2131951998;
    public static final int Widget_Compat_NotificationActionContainer = 2131952222;
    public static final int Widget_Compat_NotificationActionText = 2131952223;

    private style() {}
  }

  public static final class styleable {
    /**
      Attributes that can be used with a FontFamily.

      Includes the following attributes:

      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #FontFamily_fontProviderAuthority pro.renlavik.lock:fontProviderAuthority}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamily_fontProviderCerts pro.renlavik.lock:fontProviderCerts}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy pro.renlavik.lock:fontProviderFetchStrategy}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout pro.renlavik.lock:fontProviderFetchTimeout}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamily_fontProviderPackage pro.renlavik.lock:fontProviderPackage}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamily_fontProviderQuery pro.renlavik.lock:fontProviderQuery}</code></td><td></td></tr>
      </table>
      @see #FontFamily_fontProviderAuthority
      @see #FontFamily_fontProviderCerts
      @see #FontFamily_fontProviderFetchStrategy
      @see #FontFamily_fontProviderFetchTimeout
      @see #FontFamily_fontProviderPackage
      @see #FontFamily_fontProviderQuery
     */
    public static final int[] FontFamily = {
      2130968998, 2130968999, 2130969000, 2130969001,
      2130969002, 2130969003
    };
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontProviderAuthority}
     * attribute's value can be found in the {@link #FontFamily} array.
     * @attr name pro.renlavik.lock:fontProviderAuthority
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontProviderCerts}
     * attribute's value can be found in the {@link #FontFamily} array.
     * @attr name pro.renlavik.lock:fontProviderCerts
     */
    public static final int FontFamily_fontProviderCerts = 1;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontProviderFetchStrategy}
     * attribute's value can be found in the {@link #FontFamily} array.
     * @attr name pro.renlavik.lock:fontProviderFetchStrategy
     */
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontProviderFetchTimeout}
     * attribute's value can be found in the {@link #FontFamily} array.
     * @attr name pro.renlavik.lock:fontProviderFetchTimeout
     */
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontProviderPackage}
     * attribute's value can be found in the {@link #FontFamily} array.
     * @attr name pro.renlavik.lock:fontProviderPackage
     */
    public static final int FontFamily_fontProviderPackage = 4;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontProviderQuery}
     * attribute's value can be found in the {@link #FontFamily} array.
     * @attr name pro.renlavik.lock:fontProviderQuery
     */
    public static final int FontFamily_fontProviderQuery = 5;
    /**
      Attributes that can be used with a FontFamilyFont.

      Includes the following attributes:

      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #FontFamilyFont_android_font android:font}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_android_fontStyle android:fontStyle}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_android_fontVariationSettings android:fontVariationSettings}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_android_fontWeight android:fontWeight}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_android_ttcIndex android:ttcIndex}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_font pro.renlavik.lock:font}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_fontStyle pro.renlavik.lock:fontStyle}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_fontVariationSettings pro.renlavik.lock:fontVariationSettings}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_fontWeight pro.renlavik.lock:fontWeight}</code></td><td></td></tr>
      <tr><td><code>{@link #FontFamilyFont_ttcIndex pro.renlavik.lock:ttcIndex}</code></td><td></td></tr>
      </table>
      @see #FontFamilyFont_android_font
      @see #FontFamilyFont_android_fontStyle
      @see #FontFamilyFont_android_fontVariationSettings
      @see #FontFamilyFont_android_fontWeight
      @see #FontFamilyFont_android_ttcIndex
      @see #FontFamilyFont_font
      @see #FontFamilyFont_fontStyle
      @see #FontFamilyFont_fontVariationSettings
      @see #FontFamilyFont_fontWeight
      @see #FontFamilyFont_ttcIndex
     */
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130968996, 2130969004, 2130969005,
      2130969006, 2130969465
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#font}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_font = 0;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_fontStyle = 2;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_fontWeight = 1;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_ttcIndex = 3;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#font}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     * @attr name pro.renlavik.lock:font
     */
    public static final int FontFamilyFont_font = 5;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontStyle}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     * @attr name pro.renlavik.lock:fontStyle
     */
    public static final int FontFamilyFont_fontStyle = 6;
    /**
     * <p>This symbol is the offset where the fontVariationSettings
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     * @attr name pro.renlavik.lock:fontVariationSettings
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;
    /**
     * <p>This symbol is the offset where the {@link com.github.brinevex.rateme.R.attr#fontWeight}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     * @attr name pro.renlavik.lock:fontWeight
     */
    public static final int FontFamilyFont_fontWeight = 8;
    /**
     * <p>This symbol is the offset where the ttcIndex
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     * @attr name pro.renlavik.lock:ttcIndex
     */
    public static final int FontFamilyFont_ttcIndex = 9;

    private styleable() {}
  }
}
