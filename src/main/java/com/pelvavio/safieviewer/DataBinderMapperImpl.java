/*
 * Maps a layout resource id and an inflated root view to the ViewDataBinding subclass that wraps
 * it, for the 175 layouts listed in the static table. A lookup goes from the R.layout id through
 * layoutIdMap__setter to a small internal number. That number picks a block of 50, then a case
 * inside that block, and the root view's tag string is checked before the binding is built.
 * Numbers 1 to 100 are handled inline in getDataBinder, 101 to 150 go to createItemBinding and 151
 * to 175 to createLayoutBinding. collectDependencies adds the data binding library's base adapters
 * mapper, and the tag-to-id and id-to-name queries answer 0 and null.
 */
package com.pelvavio.safieviewer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import util.DialogUtils;

import app.binding.ShareSettingsBinding;
import app.binding.OtpInputBinding;
import app.binding.EventListBinding;
import app.binding.ButtonTextBinding;
import app.binding.DeletableTagBinding;
import app.binding.ClickToggleBinding;
import app.binding.PtzTabBinding;
import app.binding.PushMailSettingsBinding;
import app.binding.SingleTextBinding;
import app.binding.ContainerLayoutBinding;
import app.binding.StatusBinding;
import app.binding.CameraSetupTopBinding;
import app.binding.MovieClipPeriodBinding;
import app.binding.SupportMenuBinding;
import app.binding.ShareUserBinding;
import app.binding.SsoLoginBinding;
import app.binding.StreamingPlayerBinding;
import app.binding.SingleTextBinding2;
import app.binding.TextPairBinding;
import app.binding.TextVisibilityBinding;
import app.binding.ToolbarRecyclerViewBinding;
import app.binding.EmptyConstraintBinding;
import app.binding.PtzControlBinding;
import app.binding.PlanListBinding;
import app.binding.NoSnapshotBinding;
import app.binding.ProgressBarBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.AddTagBinding;
import app.binding.ShareSettingsBinding2;
import app.binding.StreamingFragmentBinding;
import app.binding.TwoTextBinding;
import app.binding.SingleTextBinding3;
import app.binding.ConditionalImageBinding;
import app.binding.PresetNameBinding;
import app.binding.ToolbarRecyclerBinding2;
import app.binding.MediaClipTabBinding;
import app.binding.PresetListBinding;
import app.binding.DayListBinding;
import app.binding.TextPairBinding2;
import app.binding.SnapShotItemBinding;
import app.binding.LinkDescBinding;
import app.binding.CameraSettingsBinding;
import app.binding.TagListBinding;
import app.binding.DualTextBinding;
import app.binding.LinearTextBinding;
import app.binding.ContainerBinding;
import app.binding.TintCheckBinding;
import app.binding.PresetEditBinding;
import app.binding.ConnectionStatusBinding;
import app.binding.OtpEntryBindingImpl;
import app.binding.LoginRegisterBindingImpl;
import app.binding.InnerButtonBindingImpl;
import app.binding.DeleteItemBindingImpl;
import app.binding.RecyclerListBindingImpl;
import app.binding.ContainerBindingImpl;
import app.binding.PhotoCropBindingImpl;
import app.binding.ScheduleFormBindingImpl;
import app.binding.TalkbackBindingImpl;
import app.binding.DeviceInfoBinding;
import app.binding.ContainerBinding2;
import app.binding.TagNameBinding;
import app.binding.EditTextBinding;
import app.binding.OnboardingBinding;
import app.binding.PasswordBinding;
import app.binding.DeviceListBinding;
import app.binding.SwitchTextBinding;
import app.binding.LabelValueBinding;
import app.binding.TimelineBinding;
import app.binding.DescriptionBinding;
import app.binding.DewarpModeBinding;
import app.binding.TimerScheduleBinding;
import app.binding.LoginBinding;
import app.binding.TextBinding2;
import app.binding.ItemBinding;
import app.binding.RowBinding;
import app.binding.ContainerBinding3;
import app.binding.RootBinding2;
import app.binding.MailPasswordSettingsBinding;
import app.binding.DeviceDescriptionBinding;
import app.binding.SetupKeyBinding;
import app.binding.SnapShotThumbnailBinding;
import app.binding.TextPairBinding3;
import app.binding.SingleTextBinding5;
import app.binding.TimelineBinding2;
import app.binding.TitleProgressBinding;
import app.binding.RecyclerBinding;
import app.binding.MovieInputBinding;
import app.binding.AccountSettingBinding;
import app.binding.BackupCodeLoginBinding;
import app.binding.ContainerBinding4;
import app.binding.ThumbnailBinding;
import app.binding.MyPageBinding;
import app.binding.TutorialStepBinding;
import app.binding.RegisterCompleteBinding;
import app.binding.SeekBarBinding;
import app.binding.ToggleGroupBinding;
import app.binding.AgencyItemBinding;
import app.binding.ScheduleBinding;
import app.binding.InquiryBinding;
import app.binding.SnapShotDetailBinding;
import app.binding.DetectionRowsBinding;
import app.binding.IconLabelBinding;
import app.binding.ContainerLayoutBinding2;
import app.binding.ScheduleDaysBinding;
import app.binding.PushMailSwitchBinding;
import app.binding.StepGuideBinding;
import app.binding.SecurityImageBinding;
import app.binding.SeekBarTextBinding;
import app.binding.IconSwitchGroupBinding;
import app.binding.InfoRowBinding;
import app.binding.DeviceInfoBinding2;
import app.binding.ScheduleBinding2;
import app.binding.CameraListBinding;
import app.binding.SnapshotDetailBinding;
import app.binding.LabeledSettingBinding;
import app.binding.MovieClipItemBinding;
import app.binding.ContainerBinding5;
import app.binding.SearchBinding;
import app.binding.NetworkInfoBinding;
import app.binding.MfaSettingBinding;
import app.binding.SeekBarItemBinding;
import app.binding.ToggleGroupItemBinding;
import app.binding.DeviceThumbnailItemBinding;
import app.binding.DescSettingsBinding;
import app.binding.TagCustomListBinding;
import app.binding.InquiryTypeBinding;
import app.binding.EventFilterBinding;
import app.binding.VoiceCallBinding;
import app.binding.MovieClipListBinding;
import app.binding.AddressMessageBinding;
import app.binding.PresetBinding;
import app.binding.WebViewBinding;
import app.binding.DeviceListBinding2;
import app.binding.CameraSetupLabelBinding;
import app.binding.SetupKeyBinding2;
import app.binding.DeviceTagBinding;
import app.binding.TitleBinding;
import app.binding.ShareSettingsBinding3;
import app.binding.ComposeViewBinding;
import app.binding.DeviceListBinding3;
import app.binding.SingleConstraintBinding;
import app.binding.SpinnerBinding2;
import app.binding.EmptyPresetButtonBinding;
import app.binding.SortOrderDialogBinding;
import app.binding.NetworkSettingsBinding;
import app.binding.MovieClipListBinding2;
import app.binding.TagNameItemBinding;
import app.binding.SingleEditTextBinding2;
import app.binding.DeviceCheckItemBinding;
import app.binding.ArrowItemBinding;
import app.binding.ShareAddressBinding;
import app.binding.LoginBinding2;
import app.binding.DeviceListBinding4;
import app.binding.ToggleTextBinding;
import app.binding.PresetItemBinding;
import app.binding.ListScreenBinding3;
import app.binding.WifiSecurityBinding;
import app.binding.PasswordForgottenBinding;
import app.binding.TextTagBinding;
import app.binding.EditTextBinding2;
import app.binding.DeviceItemBinding;
import app.binding.SerialItemBinding;
import app.binding.SharedUsersBinding;
import app.binding.LoginHistoryBinding;
import app.binding.SideMenuBinding;
import app.binding.ScheduleItemBinding;
import app.binding.ToggleGroupBinding3;
import app.binding.SerialItemBinding2;
import app.binding.ControlPanelBinding;
import app.binding.IpSettingBinding;
import app.binding.RegisterBinding;
import app.binding.ContainerBinding7;
import app.binding.PasswordChangeBinding;
import app.binding.WifiItemBinding;
import app.binding.ProgressTitleBinding;

/**
 * Each numbered constant below is used twice: as a value stored in layoutIdMap__setter and as a
 * case label. A layout's constant, its map entry and the case that builds its binding must
 * therefore carry the same number. The number also decides which of the four 50-wide blocks in
 * getDataBinder handles the layout, so changing it can move a layout from an inline switch into
 * one of the helper methods or back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbers 1 to 8 cover the activity layouts. Under the block arithmetic (tag - 1) / 50 they
     * all fall in block 0; for example activity_streaming's 8 gives 7 / 50 = 0. Their bindings are
     * therefore built inline in the first switch of getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYCAMERAFILTER = 1;
    private static final int LAYOUT_ACTIVITYDEVICESETTINGS = 2;
    private static final int LAYOUT_ACTIVITYSNAPSHOTDETAIL = 3;
    private static final int LAYOUT_ACTIVITYSNAPSHOTDETAILSETTING = 4;
    private static final int LAYOUT_ACTIVITYSNAPSHOTSEARCHFILTER = 5;
    private static final int LAYOUT_ACTIVITYSNAPSHOTSEARCHFILTERDEVICE = 6;
    private static final int LAYOUT_ACTIVITYSNAPSHOTSEARCHFILTERTAG = 7;
    private static final int LAYOUT_ACTIVITYSTREAMING = 8;
    /**
     * The constants follow the alphabetical order of the layout file names, which is why the
     * bottom sheet layout sits between the activities and the dialogs. Inserting a layout while
     * keeping the numbers consecutive shifts every later number by one. Each shifted number must
     * then change in the map too, and a number that crosses a multiple of 50 must have its case
     * moved to the neighbouring block.
     */
    private static final int LAYOUT_BOTTOMSHEETDIALOGWEBVIEW = 9;
    /**
     * Dialog layouts take 10 to 16 and stay in block 0, since (16 - 1) / 50 = 0.
     */
    private static final int LAYOUT_DIALOGCHANGECAMERANAME = 10;
    private static final int LAYOUT_DIALOGCHANGEMAILADDRESS = 11;
    private static final int LAYOUT_DIALOGCHANGEPASSWORD = 12;
    private static final int LAYOUT_DIALOGMOVIECLIPINFO = 13;
    private static final int LAYOUT_DIALOGPTZREGISTER = 14;
    private static final int LAYOUT_DIALOGPTZRENAME = 15;
    private static final int LAYOUT_DIALOGTEXT = 16;
    /**
     * The fragment layouts run from 17 to 97 and so span two blocks. 17 to 50 are cased in block 0
     * and 51 to 97 in block 1, which splits the device settings share screens across the two
     * inline switches.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 17;
    private static final int LAYOUT_FRAGMENTACCOUNTSETTINGSTOP = 18;
    private static final int LAYOUT_FRAGMENTAIAPPSETTING = 19;
    private static final int LAYOUT_FRAGMENTCAMERAFILTER = 20;
    private static final int LAYOUT_FRAGMENTCAMERALIST = 21;
    private static final int LAYOUT_FRAGMENTCAMERALISTSORTBOTTOMSHEET = 22;
    private static final int LAYOUT_FRAGMENTCAMERALISTTAGLISTBOTTOMSHEET = 23;
    private static final int LAYOUT_FRAGMENTCAMERAPHOTO = 24;
    private static final int LAYOUT_FRAGMENTCAMERAPTZ = 25;
    private static final int LAYOUT_FRAGMENTCAMERASETUPAPLIST = 26;
    private static final int LAYOUT_FRAGMENTCAMERASETUPCAMERALIST = 27;
    private static final int LAYOUT_FRAGMENTCAMERASETUPDOING = 28;
    private static final int LAYOUT_FRAGMENTCAMERASETUPDONE = 29;
    private static final int LAYOUT_FRAGMENTCAMERASETUPPREPARE = 30;
    private static final int LAYOUT_FRAGMENTCAMERASETUPQRPREPARE = 31;
    private static final int LAYOUT_FRAGMENTCAMERASETUPQRVIEW = 32;
    private static final int LAYOUT_FRAGMENTCAMERASETUPSELECTCONNECTION = 33;
    private static final int LAYOUT_FRAGMENTCAMERASETUPTOP = 34;
    private static final int LAYOUT_FRAGMENTCAMERASETUPWIFI = 35;
    private static final int LAYOUT_FRAGMENTCAMERASETUPWIFISECURITY = 36;
    private static final int LAYOUT_FRAGMENTCAMERASETUPWIRED = 37;
    private static final int LAYOUT_FRAGMENTDEALERINFO = 38;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSADDTAG = 39;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSCAMERA = 40;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSCAMERACROPZOOM = 41;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSCAMERADEWARP = 42;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSCONTRACTPLAN = 43;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSNOTIFICATION = 44;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSNOTIFICATIONADDSCHEDULE = 45;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSELECTREGISTEREDTAGLIST = 46;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSHARE = 47;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSHAREADD = 48;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSHAREADDNULLPERMISSION = 49;
    /**
     * 50 is the last number of block 0, because (50 - 1) / 50 = 0 under integer division.
     * fragment_device_settings_share_edit_other is therefore the final case of the first inline
     * switch.
     */
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSHAREEDITOTHER = 50;
    /**
     * 51 opens block 1, since (51 - 1) / 50 = 1. Its case is the first one in the second inline
     * switch, although its layout name only extends the name numbered 50.
     */
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSHAREEDITOTHERNULLPERMISSION = 51;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSSHARESELFPERMISSION = 52;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSTAGLIST = 53;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSTIMER = 54;
    private static final int LAYOUT_FRAGMENTDEVICESETTINGSTIMERADDSCHEDULE = 55;
    private static final int LAYOUT_FRAGMENTDURATIONPICKER = 56;
    private static final int LAYOUT_FRAGMENTINQUIRY = 57;
    private static final int LAYOUT_FRAGMENTINQUIRYCAMERALIST = 58;
    private static final int LAYOUT_FRAGMENTINQUIRYTYPE = 59;
    private static final int LAYOUT_FRAGMENTLOGIN = 60;
    private static final int LAYOUT_FRAGMENTLOGINBACKUPCODE = 61;
    private static final int LAYOUT_FRAGMENTLOGINHISTORY = 62;
    private static final int LAYOUT_FRAGMENTLOGININPUTOTP = 63;
    private static final int LAYOUT_FRAGMENTLOGINSSO = 64;
    private static final int LAYOUT_FRAGMENTMAP = 65;
    private static final int LAYOUT_FRAGMENTMEDIACLIPTOP = 66;
    private static final int LAYOUT_FRAGMENTMFAINPUTOTP = 67;
    private static final int LAYOUT_FRAGMENTMFAINPUTPASSWORD = 68;
    private static final int LAYOUT_FRAGMENTMFAQR = 69;
    private static final int LAYOUT_FRAGMENTMFAREGISTER = 70;
    private static final int LAYOUT_FRAGMENTMFASETTINGDONE = 71;
    private static final int LAYOUT_FRAGMENTMFASETTINGS = 72;
    private static final int LAYOUT_FRAGMENTMFASETUPKEY = 73;
    private static final int LAYOUT_FRAGMENTMOVIECLIPLIST = 74;
    private static final int LAYOUT_FRAGMENTPASSWORDFORGOTTEN = 75;
    private static final int LAYOUT_FRAGMENTPASSWORDRESETTING = 76;
    private static final int LAYOUT_FRAGMENTPEOPLEDETECTIONSETTING = 77;
    private static final int LAYOUT_FRAGMENTPTZCONTROL = 78;
    private static final int LAYOUT_FRAGMENTPTZPRESET = 79;
    private static final int LAYOUT_FRAGMENTSIGNUP = 80;
    private static final int LAYOUT_FRAGMENTSNAPSHOT = 81;
    private static final int LAYOUT_FRAGMENTSNAPSHOTDETAIL = 82;
    private static final int LAYOUT_FRAGMENTSNAPSHOTDETAILSETTING = 83;
    private static final int LAYOUT_FRAGMENTSNAPSHOTDETAILTOP = 84;
    private static final int LAYOUT_FRAGMENTSNAPSHOTSEARCHFILTER = 85;
    private static final int LAYOUT_FRAGMENTSNAPSHOTSEARCHFILTERDEVICE = 86;
    private static final int LAYOUT_FRAGMENTSNAPSHOTSEARCHFILTERTAG = 87;
    private static final int LAYOUT_FRAGMENTSTREAMINGCONTROLLER = 88;
    private static final int LAYOUT_FRAGMENTSTREAMINGEVENTDIALOG = 89;
    private static final int LAYOUT_FRAGMENTSTREAMINGLANDSCAPE = 90;
    private static final int LAYOUT_FRAGMENTSTREAMINGPORTRAIT = 91;
    private static final int LAYOUT_FRAGMENTTALKBACK = 92;
    private static final int LAYOUT_FRAGMENTTOP = 93;
    private static final int LAYOUT_FRAGMENTUSERSETTINGS = 94;
    private static final int LAYOUT_FRAGMENTUSERSETTINGSNOTIFICATIONSETTINGS = 95;
    private static final int LAYOUT_FRAGMENTVISITORSSETTINGS = 96;
    private static final int LAYOUT_FRAGMENTVOICECALL = 97;
    /**
     * Numbers 98 to 100 are the first item layouts, and they still fall in block 1 because (100 -
     * 1) / 50 = 1. Unlike the other item layouts, their bindings are built inline rather than in
     * createItemBinding.
     */
    private static final int LAYOUT_ITEMCAMERALISTCURRENTTAG = 98;
    private static final int LAYOUT_ITEMCAMERALISTDEVICETAG = 99;
    private static final int LAYOUT_ITEMCAMERALISTDEVICETAGEMPTY = 100;
    /**
     * 101 starts block 2, since (101 - 1) / 50 = 2, and getDataBinder forwards that whole range to
     * createItemBinding. From here to 150, every number must have its case in that method.
     */
    private static final int LAYOUT_ITEMCONTRACTPLAN = 101;
    private static final int LAYOUT_ITEMCREDITCARDSTATEMENT = 102;
    private static final int LAYOUT_ITEMCREDITCARDSTATEMENTDETAILED = 103;
    private static final int LAYOUT_ITEMHISTORY = 104;
    private static final int LAYOUT_ITEMHISTORYLIST = 105;
    private static final int LAYOUT_ITEMINQUIRYCAMERA = 106;
    private static final int LAYOUT_ITEMLOGINBACKUPCODEINPUT = 107;
    private static final int LAYOUT_ITEMMENU = 108;
    private static final int LAYOUT_ITEMMOVIECLIP = 109;
    private static final int LAYOUT_ITEMMOVIECLIPDEVICE = 110;
    private static final int LAYOUT_ITEMNOEVENT = 111;
    private static final int LAYOUT_ITEMNOTIFICATIONSCHEDULE = 112;
    private static final int LAYOUT_ITEMPREFERENCEBUTTON = 113;
    private static final int LAYOUT_ITEMPREFERENCECATEGORY = 114;
    private static final int LAYOUT_ITEMPREFERENCECREDITCARDSTATEMENTDAY = 115;
    private static final int LAYOUT_ITEMPREFERENCECREDITCARDSTATEMENTPLAN = 116;
    private static final int LAYOUT_ITEMPREFERENCEFIRMWAREUPDATE = 117;
    private static final int LAYOUT_ITEMPREFERENCEICONSWITCH = 118;
    private static final int LAYOUT_ITEMPREFERENCEICONTEXT = 119;
    private static final int LAYOUT_ITEMPREFERENCEMULTILINETEXT = 120;
    private static final int LAYOUT_ITEMPREFERENCESEEKBAR = 121;
    private static final int LAYOUT_ITEMPREFERENCESEEKBARBRIGHTNESS = 122;
    private static final int LAYOUT_ITEMPREFERENCESEEKBARSPEAKER = 123;
    private static final int LAYOUT_ITEMPREFERENCESHAREMAILADDRESS = 124;
    private static final int LAYOUT_ITEMPREFERENCESPINNER = 125;
    private static final int LAYOUT_ITEMPREFERENCESWITCH = 126;
    private static final int LAYOUT_ITEMPREFERENCESWITCHTEXT = 127;
    private static final int LAYOUT_ITEMPREFERENCETAG = 128;
    private static final int LAYOUT_ITEMPREFERENCETEXT = 129;
    private static final int LAYOUT_ITEMPREFERENCETEXTBUTTON = 130;
    private static final int LAYOUT_ITEMPREFERENCETEXTBUTTONGREEN = 131;
    private static final int LAYOUT_ITEMPREFERENCETEXTDELETEBUTTON = 132;
    private static final int LAYOUT_ITEMPREFERENCETEXTDETAIL = 133;
    private static final int LAYOUT_ITEMPREFERENCETEXTDETAILCLICKABLE = 134;
    private static final int LAYOUT_ITEMPREFERENCETEXTLARGE = 135;
    private static final int LAYOUT_ITEMPREFERENCETOGGLEGROUP = 136;
    private static final int LAYOUT_ITEMPREFERENCETOGGLEGROUP2ITEM = 137;
    private static final int LAYOUT_ITEMPREFERENCETOGGLEGROUP4ITEM = 138;
    private static final int LAYOUT_ITEMPTZPRESET = 139;
    private static final int LAYOUT_ITEMPTZPRESETEMPTY = 140;
    private static final int LAYOUT_ITEMPTZPRESETROW = 141;
    private static final int LAYOUT_ITEMSERIAL = 142;
    private static final int LAYOUT_ITEMSNAPSHOTDETAILNAME = 143;
    private static final int LAYOUT_ITEMSNAPSHOTDETAILSETTING = 144;
    private static final int LAYOUT_ITEMSTREAMINGDIALOGLIST = 145;
    private static final int LAYOUT_ITEMSTREAMINGEVENTLIST = 146;
    private static final int LAYOUT_ITEMTAG = 147;
    private static final int LAYOUT_ITEMTIMELINEBLANKEDGE = 148;
    private static final int LAYOUT_ITEMTIMELINETHUMBNAIL = 149;
    /**
     * 150 closes block 2: (150 - 1) / 50 = 2 still routes item_timer_schedule to
     * createItemBinding.
     */
    private static final int LAYOUT_ITEMTIMERSCHEDULE = 150;
    /**
     * 151 is the first number of block 3, since (151 - 1) / 50 = 3. item_wifi_ap is therefore
     * built by createLayoutBinding alongside the layout_ files, not by createItemBinding with the
     * other item layouts.
     */
    private static final int LAYOUT_ITEMWIFIAP = 151;
    /**
     * 152 to 175 are the layout_ files. Together with 151 they fill only half of block 3, using 25
     * of its 50 possible numbers.
     */
    private static final int LAYOUT_LAYOUTCAMERALISTCOLUMN = 152;
    private static final int LAYOUT_LAYOUTCAMERALISTVERTICAL = 153;
    private static final int LAYOUT_LAYOUTFILTERDEVICE = 154;
    private static final int LAYOUT_LAYOUTFILTERTAG = 155;
    private static final int LAYOUT_LAYOUTITEMCAMERASETUPAPLIST = 156;
    private static final int LAYOUT_LAYOUTSNAPSHOTEMPTY = 157;
    private static final int LAYOUT_LAYOUTSNAPSHOTNONE = 158;
    private static final int LAYOUT_LAYOUTSNAPSHOTTHUMBNAIL = 159;
    private static final int LAYOUT_LAYOUTTAGCUSTOMLIST = 160;
    private static final int LAYOUT_LAYOUTTIMELINESCROLLVIEW = 161;
    private static final int LAYOUT_LAYOUTTIMELINESCROLLVIEWLANDSCAPE = 162;
    private static final int LAYOUT_LAYOUTUSERSETTINGSAGENCY = 163;
    private static final int LAYOUT_LAYOUTVIEWBOTTOMCAMERASETUPAPLIST = 164;
    private static final int LAYOUT_LAYOUTVIEWBOTTOMCAMERASETUPLIST = 165;
    private static final int LAYOUT_LAYOUTVIEWHISTORYCAMERASETUPAPLIST = 166;
    private static final int LAYOUT_LAYOUTVIEWINPUTCAMERASETUPAPLIST = 167;
    private static final int LAYOUT_LAYOUTVIEWITEMDEVICE = 168;
    private static final int LAYOUT_LAYOUTVIEWNEARCAMERASETUPAPLIST = 169;
    private static final int LAYOUT_LAYOUTVIEWNOTHINGCAMERASETUPLIST = 170;
    private static final int LAYOUT_LAYOUTVIEWREGISTEREDCAMERASETUPLIST = 171;
    private static final int LAYOUT_LAYOUTVIEWSEARCHINGCAMERASETUPAPLIST = 172;
    private static final int LAYOUT_LAYOUTVIEWTOPCAMERASETUPAPLIST = 173;
    private static final int LAYOUT_LAYOUTVIEWTOPCAMERASETUPLIST = 174;
    /**
     * 175 is the highest number and equals both the entry count of the map and its initial
     * capacity. A number of 201 or more would compute block 4, which has no case, so getDataBinder
     * would return null for it.
     */
    private static final int LAYOUT_LAYOUTVIEWUNREGISTEREDCAMERASETUPLIST = 175;

    /**
     * Maps each R.layout id to its internal number. SparseIntArray.get returns 0 for an id that is
     * not present, which is why both getDataBinder overloads treat a value of 0 or less as an
     * unknown layout, and why no layout may be given the number 0. The field is public and final,
     * but the array behind it is handed out by reference, so a put made through it changes
     * dispatch for every later call.
     */
    public static final SparseIntArray layoutIdMap__setter;
    static {
        // The initial capacity of 175 matches the 175 puts that follow, so the backing arrays hold
        // every entry without growing during class initialization.
        SparseIntArray layoutIdMap = new SparseIntArray(175);
        // Each put stores a literal that must equal the LAYOUT_ constant of the same layout, here
        // 1 for LAYOUT_ACTIVITYCAMERAFILTER. Nothing in the code ties the literal to the constant,
        // so renumbering only one of them sends the layout to a different case or to no case at
        // all.
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_camera_filter, 1);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_device_settings, 2);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_snap_shot_detail, 3);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_snap_shot_detail_setting, 4);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_snap_shot_search_filter, 5);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_snap_shot_search_filter_device, 6);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_snap_shot_search_filter_tag, 7);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.activity_streaming, 8);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.bottom_sheet_dialog_web_view, 9);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_change_camera_name, 10);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_change_mail_address, 11);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_change_password, 12);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_movie_clip_info, 13);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_ptz_register, 14);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_ptz_rename, 15);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.dialog_text, 16);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_account_settings, 17);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_account_settings_top, 18);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_ai_app_setting, 19);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_filter, 20);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_list, 21);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_list_sort_bottom_sheet, 22);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_list_tag_list_bottom_sheet, 23);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_photo, 24);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_ptz, 25);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_ap_list, 26);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_camera_list, 27);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_doing, 28);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_done, 29);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_prepare, 30);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_qr_prepare, 31);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_qr_view, 32);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_select_connection, 33);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_top, 34);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_wifi, 35);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_wifi_security, 36);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_camera_setup_wired, 37);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_dealer_info, 38);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_add_tag, 39);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_camera, 40);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_camera_crop_zoom, 41);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_camera_dewarp, 42);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_contract_plan, 43);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_notification, 44);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_notification_add_schedule, 45);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_select_registered_tag_list, 46);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_share, 47);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_add, 48);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_add_null_permission, 49);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_edit_other, 50);
        // Value 51 is the first one handled by block 1; if this value and
        // LAYOUT_FRAGMENTDEVICESETTINGSSHAREEDITOTHERNULLPERMISSION drifted apart, the layout
        // would land in another case and its tag check would throw.
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_edit_other_null_permission, 51);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_self_permission, 52);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_tag_list, 53);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_timer, 54);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_device_settings_timer_add_schedule, 55);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_duration_picker, 56);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_inquiry, 57);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_inquiry_camera_list, 58);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_inquiry_type, 59);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_login, 60);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_login_backup_code, 61);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_login_history, 62);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_login_input_otp, 63);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_login_sso, 64);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_map, 65);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_media_clip_top, 66);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_input_otp, 67);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_input_password, 68);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_qr, 69);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_register, 70);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_setting_done, 71);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_settings, 72);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_mfa_setup_key, 73);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_movie_clip_list, 74);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_password_forgotten, 75);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_password_resetting, 76);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_people_detection_setting, 77);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_ptz_control, 78);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_ptz_preset, 79);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_signup, 80);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot, 81);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot_detail, 82);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot_detail_setting, 83);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot_detail_top, 84);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot_search_filter, 85);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot_search_filter_device, 86);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_snap_shot_search_filter_tag, 87);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_streaming_controller, 88);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_streaming_event_dialog, 89);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_streaming_landscape, 90);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_streaming_portrait, 91);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_talkback, 92);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_top, 93);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_user_settings, 94);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_user_settings_notification_settings, 95);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_visitors_settings, 96);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.fragment_voicecall, 97);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_camera_list_current_tag, 98);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_camera_list_device_tag, 99);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_camera_list_device_tag_empty, 100);
        // Values from 101 on make getDataBinder hand off to createItemBinding. For example,
        // item_contract_plan's id yields 101, and that method then compares the view's tag against
        // the item_contract_plan string.
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_contract_plan, 101);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_credit_card_statement, 102);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_credit_card_statement_detailed, 103);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_history, 104);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_history_list, 105);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_inquiry_camera, 106);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_login_backup_code_input, 107);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_menu, 108);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_movie_clip, 109);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_movie_clip_device, 110);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_no_event, 111);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_notification_schedule, 112);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_button, 113);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_category, 114);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_credit_card_statement_day, 115);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_credit_card_statement_plan, 116);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_firmware_update, 117);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_icon_switch, 118);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_icon_text, 119);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_multi_line_text, 120);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_seekbar, 121);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_seekbar_brightness, 122);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_seekbar_speaker, 123);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_share_mailaddress, 124);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_spinner, 125);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_switch, 126);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_switch_text, 127);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_tag, 128);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text, 129);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text_button, 130);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text_button_green, 131);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text_delete_button, 132);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text_detail, 133);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text_detail_clickable, 134);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_text_large, 135);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_toggle_group, 136);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_toggle_group_2item, 137);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_preference_toggle_group_4item, 138);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_ptz_preset, 139);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_ptz_preset_empty, 140);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_ptz_preset_row, 141);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_serial, 142);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_snap_shot_detail_name, 143);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_snap_shot_detail_setting, 144);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_streaming_dialog_list, 145);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_streaming_event_list, 146);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_tag, 147);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_timeline_blank_edge, 148);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_timeline_thumbnail, 149);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_timer_schedule, 150);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.item_wifi_ap, 151);
        // Values from 152 on, like 151 just above, are routed to createLayoutBinding, because (152
        // - 1) / 50 = 3.
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_camera_list_column, 152);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_camera_list_vertical, 153);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_filter_device, 154);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_filter_tag, 155);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_item_camera_setup_ap_list, 156);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_snap_shot_empty, 157);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_snap_shot_none, 158);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_snap_shot_thumbnail, 159);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_tag_custom_list, 160);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_timeline_scroll_view, 161);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_timeline_scroll_view_landscape, 162);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_user_settings_agency, 163);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_bottom_camera_setup_ap_list, 164);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_bottom_camera_setup_list, 165);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_history_camera_setup_ap_list, 166);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_input_camera_setup_ap_list, 167);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_item_device, 168);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_near_camera_setup_ap_list, 169);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_nothing_camera_setup_list, 170);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_registered_camera_setup_list, 171);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_searching_camera_setup_ap_list, 172);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_top_camera_setup_ap_list, 173);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_top_camera_setup_list, 174);
        layoutIdMap.put(com.pelvavio.safieviewer.R.layout.layout_view_unregistered_camera_setup_list, 175);
        // The field is assigned once, after every put, at the end of class initialization. Any
        // thread that reads it sees the completed 175-entry map.
        layoutIdMap__setter = layoutIdMap;
    }
    /**
     * Builds the binding for numbers 101 to 150. getDataBinder calls it with the number from the
     * map and the root view's tag, already checked for null. For each number it compares the tag
     * against the single accepted string, then either returns a new binding over view or throws
     * IllegalArgumentException when the tag differs. A number outside the range returns null.
     * Because the method is public and static it can also be called with a null layoutTag; that
     * fails every comparison and ends in the exception.
     */
    public static ViewDataBinding createItemBinding(View view, int tag, java.lang.Object layoutTag) {
        // The switch is on the internal number, not the R.layout id. A raw resource id passed here
        // matches none of the cases 101 to 150 and falls through to the null at the end.
        switch(tag) {
            // Tag 101 reaches here from getDataBinder because (101 - 1) / 50 = 2. Every case in
            // this switch ends in either return or throw, so no break is needed and control never
            // runs into the next case.
            case LAYOUT_ITEMCONTRACTPLAN: {
                // The string literal is the receiver of equals, so a null or non-String layoutTag
                // simply compares false. Only the exact text "layout/", then the layout name, then
                // "_0" is accepted; the same name ending in _1, for instance, is rejected.
                if ("layout/item_contract_plan_0".equals(layoutTag)) {
                    // Each accepted case constructs a new binding around the given root view.
                    // Nothing is cached, so two calls with the same view yield two distinct
                    // binding objects.
                    return new SingleTextBinding(view);
                }
                // The fixed prefix names the layout this case expects, and the received tag object
                // is passed with it to DialogUtils.format for the message. The throw leaves the
                // method, so no other case is tried.
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_contract_plan is invalid. Received: ", layoutTag));
            }
            // Tag 102, since (102 - 1) / 50 = 2. The credit card statement row yields
            // PlanListBinding; the detailed variant, numbered 103, has its own case and its own
            // string.
            case LAYOUT_ITEMCREDITCARDSTATEMENT: {
                if ("layout/item_credit_card_statement_0".equals(layoutTag)) {
                    return new PlanListBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_credit_card_statement is invalid. Received: ", layoutTag));
            }
            // Tag 103 accepts only the _detailed_0 string. A view tagged for
            // item_credit_card_statement arriving with number 103 is rejected here, because the
            // comparison is on the whole string, not a prefix.
            case LAYOUT_ITEMCREDITCARDSTATEMENTDETAILED: {
                if ("layout/item_credit_card_statement_detailed_0".equals(layoutTag)) {
                    return new DayListBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_credit_card_statement_detailed is invalid. Received: ", layoutTag));
            }
            // Tag 104, since 103 / 50 = 2. item_history and item_history_list share a leading name
            // but are separate cases, so a view tagged "layout/item_history_list_0" reaching this
            // case throws rather than being built as DualTextBinding.
            case LAYOUT_ITEMHISTORY: {
                if ("layout/item_history_0".equals(layoutTag)) {
                    return new DualTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_history is invalid. Received: ", layoutTag));
            }
            // Tag 105 builds DeviceInfoBinding. The number comes from the map entry for
            // item_history_list, one above item_history's 104 because of the alphabetical order.
            case LAYOUT_ITEMHISTORYLIST: {
                if ("layout/item_history_list_0".equals(layoutTag)) {
                    return new DeviceInfoBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_history_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMINQUIRYCAMERA: {
                if ("layout/item_inquiry_camera_0".equals(layoutTag)) {
                    return new TextBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_inquiry_camera is invalid. Received: ", layoutTag));
            }
            // Tag 107 builds BackupCodeLoginBinding for the per-item backup code row. The fragment
            // layout for the same screen is numbered 61 and is handled inline in block 1.
            case LAYOUT_ITEMLOGINBACKUPCODEINPUT: {
                if ("layout/item_login_backup_code_input_0".equals(layoutTag)) {
                    return new BackupCodeLoginBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_login_backup_code_input is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMMENU: {
                if ("layout/item_menu_0".equals(layoutTag)) {
                    return new IconLabelBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_menu is invalid. Received: ", layoutTag));
            }
            // Tag 109, since 108 / 50 = 2. item_movie_clip and item_movie_clip_device (110) are
            // told apart only by their full tag strings.
            case LAYOUT_ITEMMOVIECLIP: {
                if ("layout/item_movie_clip_0".equals(layoutTag)) {
                    return new MovieClipItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_movie_clip is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMMOVIECLIPDEVICE: {
                if ("layout/item_movie_clip_device_0".equals(layoutTag)) {
                    return new MovieClipListBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_movie_clip_device is invalid. Received: ", layoutTag));
            }
            // Tag 111 builds SingleConstraintBinding, and only for a root view tagged
            // "layout/item_no_event_0".
            case LAYOUT_ITEMNOEVENT: {
                if ("layout/item_no_event_0".equals(layoutTag)) {
                    return new SingleConstraintBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_no_event is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMNOTIFICATIONSCHEDULE: {
                if ("layout/item_notification_schedule_0".equals(layoutTag)) {
                    return new ScheduleItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_notification_schedule is invalid. Received: ", layoutTag));
            }
            // Tag 113 starts the run of item_preference_ layouts, which fills 113 to 138. All of
            // them sit inside block 2, so they are all resolved in this method.
            case LAYOUT_ITEMPREFERENCEBUTTON: {
                if ("layout/item_preference_button_0".equals(layoutTag)) {
                    return new ButtonTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_button is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCECATEGORY: {
                if ("layout/item_preference_category_0".equals(layoutTag)) {
                    return new SingleTextBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_category is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCECREDITCARDSTATEMENTDAY: {
                if ("layout/item_preference_credit_card_statement_day_0".equals(layoutTag)) {
                    return new TwoTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_credit_card_statement_day is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCECREDITCARDSTATEMENTPLAN: {
                if ("layout/item_preference_credit_card_statement_plan_0".equals(layoutTag)) {
                    return new LinearTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_credit_card_statement_plan is invalid. Received: ", layoutTag));
            }
            // Tag 117 yields InnerButtonBindingImpl, one of the few cases here whose class name
            // ends in Impl. The accept-or-throw rule is the same as in the other cases.
            case LAYOUT_ITEMPREFERENCEFIRMWAREUPDATE: {
                if ("layout/item_preference_firmware_update_0".equals(layoutTag)) {
                    return new InnerButtonBindingImpl(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_firmware_update is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCEICONSWITCH: {
                if ("layout/item_preference_icon_switch_0".equals(layoutTag)) {
                    return new SwitchTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_icon_switch is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCEICONTEXT: {
                if ("layout/item_preference_icon_text_0".equals(layoutTag)) {
                    return new ItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_icon_text is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCEMULTILINETEXT: {
                if ("layout/item_preference_multi_line_text_0".equals(layoutTag)) {
                    return new TextPairBinding3(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_multi_line_text is invalid. Received: ", layoutTag));
            }
            // The three seekbar rows take 121, 122 and 123; for example (121 - 1) / 50 = 2. Each
            // accepts only its own string, so the brightness view's tag sent with number 121
            // throws here.
            case LAYOUT_ITEMPREFERENCESEEKBAR: {
                if ("layout/item_preference_seekbar_0".equals(layoutTag)) {
                    return new SeekBarBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_seekbar is invalid. Received: ", layoutTag));
            }
            // Tag 122 builds SeekBarTextBinding for the brightness row.
            case LAYOUT_ITEMPREFERENCESEEKBARBRIGHTNESS: {
                if ("layout/item_preference_seekbar_brightness_0".equals(layoutTag)) {
                    return new SeekBarTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_seekbar_brightness is invalid. Received: ", layoutTag));
            }
            // Tag 123 builds SeekBarItemBinding for the speaker row, the last of the three seekbar
            // cases.
            case LAYOUT_ITEMPREFERENCESEEKBARSPEAKER: {
                if ("layout/item_preference_seekbar_speaker_0".equals(layoutTag)) {
                    return new SeekBarItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_seekbar_speaker is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCESHAREMAILADDRESS: {
                if ("layout/item_preference_share_mailaddress_0".equals(layoutTag)) {
                    return new AddressMessageBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_share_mailaddress is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCESPINNER: {
                if ("layout/item_preference_spinner_0".equals(layoutTag)) {
                    return new SpinnerBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_spinner is invalid. Received: ", layoutTag));
            }
            // Tag 126, the plain switch row, yields ToggleTextBinding. The switch-with-text row at
            // 127 yields ToggleGroupBinding3.
            case LAYOUT_ITEMPREFERENCESWITCH: {
                if ("layout/item_preference_switch_0".equals(layoutTag)) {
                    return new ToggleTextBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_switch is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCESWITCHTEXT: {
                if ("layout/item_preference_switch_text_0".equals(layoutTag)) {
                    return new ToggleGroupBinding3(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_switch_text is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETAG: {
                if ("layout/item_preference_tag_0".equals(layoutTag)) {
                    return new DeletableTagBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_tag is invalid. Received: ", layoutTag));
            }
            // Tags 129 to 135 are seven text row variants whose names all begin with
            // item_preference_text. Each case checks the full name with _0, so
            // item_preference_text accepts nothing but "layout/item_preference_text_0".
            case LAYOUT_ITEMPREFERENCETEXT: {
                if ("layout/item_preference_text_0".equals(layoutTag)) {
                    return new TextPairBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETEXTBUTTON: {
                if ("layout/item_preference_text_button_0".equals(layoutTag)) {
                    return new SingleTextBinding3(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text_button is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETEXTBUTTONGREEN: {
                if ("layout/item_preference_text_button_green_0".equals(layoutTag)) {
                    return new TextPairBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text_button_green is invalid. Received: ", layoutTag));
            }
            // Tag 132 builds DeleteItemBindingImpl for the row with a delete button.
            case LAYOUT_ITEMPREFERENCETEXTDELETEBUTTON: {
                if ("layout/item_preference_text_delete_button_0".equals(layoutTag)) {
                    return new DeleteItemBindingImpl(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text_delete_button is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETEXTDETAIL: {
                if ("layout/item_preference_text_detail_0".equals(layoutTag)) {
                    return new LabelValueBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text_detail is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETEXTDETAILCLICKABLE: {
                if ("layout/item_preference_text_detail_clickable_0".equals(layoutTag)) {
                    return new RowBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text_detail_clickable is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETEXTLARGE: {
                if ("layout/item_preference_text_large_0".equals(layoutTag)) {
                    return new SingleTextBinding5(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_text_large is invalid. Received: ", layoutTag));
            }
            // The toggle group rows are 136, 137 and 138: the plain group, the 2item variant and
            // the 4item variant. Each maps to a different binding class.
            case LAYOUT_ITEMPREFERENCETOGGLEGROUP: {
                if ("layout/item_preference_toggle_group_0".equals(layoutTag)) {
                    return new ToggleGroupItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_toggle_group is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETOGGLEGROUP2ITEM: {
                if ("layout/item_preference_toggle_group_2item_0".equals(layoutTag)) {
                    return new ToggleGroupBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_toggle_group_2item is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPREFERENCETOGGLEGROUP4ITEM: {
                if ("layout/item_preference_toggle_group_4item_0".equals(layoutTag)) {
                    return new IconSwitchGroupBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_preference_toggle_group_4item is invalid. Received: ", layoutTag));
            }
            // The PTZ preset rows take 139, 140 and 141, since (139 - 1) / 50 = 2. The empty and
            // row variants accept only their own suffixed names.
            case LAYOUT_ITEMPTZPRESET: {
                if ("layout/item_ptz_preset_0".equals(layoutTag)) {
                    return new PresetBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_ptz_preset is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPTZPRESETEMPTY: {
                if ("layout/item_ptz_preset_empty_0".equals(layoutTag)) {
                    return new EmptyPresetButtonBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_ptz_preset_empty is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMPTZPRESETROW: {
                if ("layout/item_ptz_preset_row_0".equals(layoutTag)) {
                    return new PresetItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_ptz_preset_row is invalid. Received: ", layoutTag));
            }
            // Tag 142 builds SerialItemBinding2. The similarly named SerialItemBinding belongs to
            // layout_view_item_device at 168, handled in createLayoutBinding.
            case LAYOUT_ITEMSERIAL: {
                if ("layout/item_serial_0".equals(layoutTag)) {
                    return new SerialItemBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_serial is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMSNAPSHOTDETAILNAME: {
                if ("layout/item_snap_shot_detail_name_0".equals(layoutTag)) {
                    return new ClickToggleBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_snap_shot_detail_name is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMSNAPSHOTDETAILSETTING: {
                if ("layout/item_snap_shot_detail_setting_0".equals(layoutTag)) {
                    return new TextVisibilityBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_snap_shot_detail_setting is invalid. Received: ", layoutTag));
            }
            // Tags 145 and 146 are the two streaming lists, dialog list and event list. They yield
            // ConditionalImageBinding and TintCheckBinding respectively.
            case LAYOUT_ITEMSTREAMINGDIALOGLIST: {
                if ("layout/item_streaming_dialog_list_0".equals(layoutTag)) {
                    return new ConditionalImageBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_streaming_dialog_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMSTREAMINGEVENTLIST: {
                if ("layout/item_streaming_event_list_0".equals(layoutTag)) {
                    return new TintCheckBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_streaming_event_list is invalid. Received: ", layoutTag));
            }
            // Tag 147 builds TagNameBinding. The item_camera_list tag rows at 98 to 100 are
            // handled in block 1 instead.
            case LAYOUT_ITEMTAG: {
                if ("layout/item_tag_0".equals(layoutTag)) {
                    return new TagNameBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_tag is invalid. Received: ", layoutTag));
            }
            // Tags 148 and 149 are the two timeline items, the blank edge and the thumbnail.
            case LAYOUT_ITEMTIMELINEBLANKEDGE: {
                if ("layout/item_timeline_blank_edge_0".equals(layoutTag)) {
                    return new RootBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_timeline_blank_edge is invalid. Received: ", layoutTag));
            }
            case LAYOUT_ITEMTIMELINETHUMBNAIL: {
                if ("layout/item_timeline_thumbnail_0".equals(layoutTag)) {
                    return new ThumbnailBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_timeline_thumbnail is invalid. Received: ", layoutTag));
            }
            // Tag 150 is the last case of block 2, since (150 - 1) / 50 = 2. Item layouts numbered
            // 151 and above are not matched here.
            case LAYOUT_ITEMTIMERSCHEDULE: {
                if ("layout/item_timer_schedule_0".equals(layoutTag)) {
                    return new ScheduleDaysBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_timer_schedule is invalid. Received: ", layoutTag));
            }
        }
        // Reached only when tag matches none of the 50 cases, meaning a number below 101 or above
        // 150. getDataBinder forwards only 101 to 150, all of which are cased, so this line is
        // reached only by direct calls.
        return null;
    }

    /**
     * The block 3 counterpart of createItemBinding, for numbers 151 to 175, with the same
     * compare-then-build-or-throw rule in each case. Only 25 of the block's 50 numbers are in use.
     * getDataBinder could send 176 to 200 here only if the map held such values, and those would
     * fall through to the final return null.
     */
    public static ViewDataBinding createLayoutBinding(View view, int tag, java.lang.Object layoutTag) {
        switch(tag) {
            // Tag 151 arrives because (151 - 1) / 50 = 3. item_wifi_ap builds InfoRowBinding here
            // even though its name starts with item_.
            case LAYOUT_ITEMWIFIAP: {
                if ("layout/item_wifi_ap_0".equals(layoutTag)) {
                    return new InfoRowBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_wifi_ap is invalid. Received: ", layoutTag));
            }
            // Tags 152 and 153 are the two camera list arrangements, column and vertical. They
            // build DeviceThumbnailItemBinding and DeviceTagBinding.
            case LAYOUT_LAYOUTCAMERALISTCOLUMN: {
                if ("layout/layout_camera_list_column_0".equals(layoutTag)) {
                    return new DeviceThumbnailItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_camera_list_column is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTCAMERALISTVERTICAL: {
                if ("layout/layout_camera_list_vertical_0".equals(layoutTag)) {
                    return new DeviceTagBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_camera_list_vertical is invalid. Received: ", layoutTag));
            }
            // Tag 154, since 153 / 50 = 3. The device filter and tag filter (155) layouts give
            // DeviceCheckItemBinding and DeviceItemBinding.
            case LAYOUT_LAYOUTFILTERDEVICE: {
                if ("layout/layout_filter_device_0".equals(layoutTag)) {
                    return new DeviceCheckItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_filter_device is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTFILTERTAG: {
                if ("layout/layout_filter_tag_0".equals(layoutTag)) {
                    return new DeviceItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_filter_tag is invalid. Received: ", layoutTag));
            }
            // Tag 156 builds WifiItemBinding for one row of the camera setup access point list.
            case LAYOUT_LAYOUTITEMCAMERASETUPAPLIST: {
                if ("layout/layout_item_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new WifiItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_item_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            // Tags 157 to 159 are the three snapshot states: empty, none and thumbnail. Each one's
            // exact tag string selects StatusBinding, NoSnapshotBinding or SnapShotItemBinding.
            case LAYOUT_LAYOUTSNAPSHOTEMPTY: {
                if ("layout/layout_snap_shot_empty_0".equals(layoutTag)) {
                    return new StatusBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_snap_shot_empty is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTSNAPSHOTNONE: {
                if ("layout/layout_snap_shot_none_0".equals(layoutTag)) {
                    return new NoSnapshotBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_snap_shot_none is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTSNAPSHOTTHUMBNAIL: {
                if ("layout/layout_snap_shot_thumbnail_0".equals(layoutTag)) {
                    return new SnapShotItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_snap_shot_thumbnail is invalid. Received: ", layoutTag));
            }
            // Tag 160 builds RecyclerListBindingImpl for layout_tag_custom_list.
            case LAYOUT_LAYOUTTAGCUSTOMLIST: {
                if ("layout/layout_tag_custom_list_0".equals(layoutTag)) {
                    return new RecyclerListBindingImpl(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_tag_custom_list is invalid. Received: ", layoutTag));
            }
            // Tags 161 and 162 are the timeline scroll view and its landscape variant. A view
            // tagged "layout/layout_timeline_scroll_view_landscape_0" sent with number 161 throws
            // here, since only the case for 162 accepts that string.
            case LAYOUT_LAYOUTTIMELINESCROLLVIEW: {
                if ("layout/layout_timeline_scroll_view_0".equals(layoutTag)) {
                    return new TimelineBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_timeline_scroll_view is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTTIMELINESCROLLVIEWLANDSCAPE: {
                if ("layout/layout_timeline_scroll_view_landscape_0".equals(layoutTag)) {
                    return new TimelineBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_timeline_scroll_view_landscape is invalid. Received: ", layoutTag));
            }
            // Tag 163 builds AgencyItemBinding for the agency section of user settings.
            case LAYOUT_LAYOUTUSERSETTINGSAGENCY: {
                if ("layout/layout_user_settings_agency_0".equals(layoutTag)) {
                    return new AgencyItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_user_settings_agency is invalid. Received: ", layoutTag));
            }
            // From 164 to 175 come the layout_view_ camera setup pieces, for example (164 - 1) /
            // 50 = 3. Their bottom, history, input, near, nothing, registered, searching, top and
            // unregistered variants each need their own exact tag.
            case LAYOUT_LAYOUTVIEWBOTTOMCAMERASETUPAPLIST: {
                if ("layout/layout_view_bottom_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new DeviceInfoBinding2(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_bottom_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWBOTTOMCAMERASETUPLIST: {
                if ("layout/layout_view_bottom_camera_setup_list_0".equals(layoutTag)) {
                    return new DescSettingsBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_bottom_camera_setup_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWHISTORYCAMERASETUPAPLIST: {
                if ("layout/layout_view_history_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new TitleBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_history_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWINPUTCAMERASETUPAPLIST: {
                if ("layout/layout_view_input_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new ArrowItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_input_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            // Tag 168 builds SerialItemBinding, the single-device row view.
            case LAYOUT_LAYOUTVIEWITEMDEVICE: {
                if ("layout/layout_view_item_device_0".equals(layoutTag)) {
                    return new SerialItemBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_item_device is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWNEARCAMERASETUPAPLIST: {
                if ("layout/layout_view_near_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new ProgressTitleBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_near_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWNOTHINGCAMERASETUPLIST: {
                if ("layout/layout_view_nothing_camera_setup_list_0".equals(layoutTag)) {
                    return new CameraSetupTopBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_nothing_camera_setup_list is invalid. Received: ", layoutTag));
            }
            // Tag 171 builds ProgressBarBinding for the registered camera list state, and tag 175
            // builds TitleProgressBinding for the unregistered one.
            case LAYOUT_LAYOUTVIEWREGISTEREDCAMERASETUPLIST: {
                if ("layout/layout_view_registered_camera_setup_list_0".equals(layoutTag)) {
                    return new ProgressBarBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_registered_camera_setup_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWSEARCHINGCAMERASETUPAPLIST: {
                if ("layout/layout_view_searching_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new LinkDescBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_searching_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            // Tags 173 and 174 are the two top views, one for the access point list and one for
            // the camera list. They yield ContainerBindingImpl and DescriptionBinding.
            case LAYOUT_LAYOUTVIEWTOPCAMERASETUPAPLIST: {
                if ("layout/layout_view_top_camera_setup_ap_list_0".equals(layoutTag)) {
                    return new ContainerBindingImpl(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_top_camera_setup_ap_list is invalid. Received: ", layoutTag));
            }
            case LAYOUT_LAYOUTVIEWTOPCAMERASETUPLIST: {
                if ("layout/layout_view_top_camera_setup_list_0".equals(layoutTag)) {
                    return new DescriptionBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_top_camera_setup_list is invalid. Received: ", layoutTag));
            }
            // Tag 175 is the highest number stored in the map: (175 - 1) / 50 = 3 makes it the
            // last case reachable through getDataBinder.
            case LAYOUT_LAYOUTVIEWUNREGISTEREDCAMERASETUPLIST: {
                if ("layout/layout_view_unregistered_camera_setup_list_0".equals(layoutTag)) {
                    return new TitleProgressBinding(view);
                }
                throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for layout_view_unregistered_camera_setup_list is invalid. Received: ", layoutTag));
            }
        }
        // Reached for any number without a case here: 1 to 150, or above 175, when the method is
        // called directly. Through getDataBinder only 151 to 200 arrive, and of those only 176 to
        // 200 end up on this line.
        return null;
    }

    /**
     * Returns a new single-element list holding a new instance of the library's base adapters
     * mapper, so a merging mapper that walks dependencies can consult it as well. Each call
     * allocates both a new list and a new mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl dataBinderMapperImpl = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        // A capacity of 1 fits the single dependency exactly.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(dataBinderMapperImpl);
        return result;
    }

    /**
     * Turns a layout id and an inflated root view into a binding. It first maps the id to its
     * internal number and requires a non-null tag on the view. It then chooses one of four
     * 50-number blocks: blocks 0 and 1 are switched inline, while blocks 2 and 3 go to the helper
     * methods. An unknown id returns null, a missing tag throws RuntimeException, and a tag that
     * does not name the expected layout throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int tag;
        // fragment_login's id yields 60, and an id that is not in the map yields 0.
        tag = layoutIdMap__setter.get(layoutId);
        // Only positive numbers are dispatched. Every stored value is 1 or more, so a result of 0
        // means the layout is not one of the 175 known here, and the method returns null without
        // reading the view's tag.
        if (tag > 0) {
            // The tag is read once, and that same object is compared in every case, including in
            // the helper methods, which receive it as layoutTag.
            final java.lang.Object tagObj = view.getTag();
            // A known layout whose root view has no tag is treated as an error rather than as an
            // unknown layout, so the caller gets a RuntimeException instead of null.
            if(tagObj == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in blocks of 50; the last two blocks are handled by helper methods.
            switch((tag - 1) / 50) {
                // Block 0 holds numbers 1 to 50: tag 1 gives 0 / 50 = 0 and tag 50 gives 49 / 50 =
                // 0.
                case 0: {
                    // The inner switch dispatches again on the full number. Every case returns a
                    // binding or throws, so none falls through into the next.
                    switch(tag) {
                        // Tag 1, activity_camera_filter, builds ContainerLayoutBinding. As
                        // elsewhere, the root view's tag must be the exact _0 string for this
                        // layout.
                        case LAYOUT_ACTIVITYCAMERAFILTER: {
                            if ("layout/activity_camera_filter_0".equals(tagObj)) {
                                return new ContainerLayoutBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_camera_filter is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_ACTIVITYDEVICESETTINGS: {
                            if ("layout/activity_device_settings_0".equals(tagObj)) {
                                return new EmptyLayoutBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_device_settings is invalid. Received: ", tagObj));
                        }
                        // The snapshot detail and search filter activities take 3 to 7, and they
                        // yield four ContainerBinding classes and ContainerLayoutBinding2. The
                        // fragment layouts with matching names are numbered 82 to 87 and are built
                        // in block 1.
                        case LAYOUT_ACTIVITYSNAPSHOTDETAIL: {
                            if ("layout/activity_snap_shot_detail_0".equals(tagObj)) {
                                return new ContainerBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_snap_shot_detail is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_ACTIVITYSNAPSHOTDETAILSETTING: {
                            if ("layout/activity_snap_shot_detail_setting_0".equals(tagObj)) {
                                return new ContainerBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_snap_shot_detail_setting is invalid. Received: ", tagObj));
                        }
                        // Tag 5, since (5 - 1) / 50 = 0. The activity search filter and its device
                        // (6) and tag (7) variants each accept only their own full string.
                        case LAYOUT_ACTIVITYSNAPSHOTSEARCHFILTER: {
                            if ("layout/activity_snap_shot_search_filter_0".equals(tagObj)) {
                                return new ContainerBinding3(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_snap_shot_search_filter is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_ACTIVITYSNAPSHOTSEARCHFILTERDEVICE: {
                            if ("layout/activity_snap_shot_search_filter_device_0".equals(tagObj)) {
                                return new ContainerBinding4(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_snap_shot_search_filter_device is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_ACTIVITYSNAPSHOTSEARCHFILTERTAG: {
                            if ("layout/activity_snap_shot_search_filter_tag_0".equals(tagObj)) {
                                return new ContainerLayoutBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_snap_shot_search_filter_tag is invalid. Received: ", tagObj));
                        }
                        // Tag 8 builds ContainerBinding5 for activity_streaming.
                        case LAYOUT_ACTIVITYSTREAMING: {
                            if ("layout/activity_streaming_0".equals(tagObj)) {
                                return new ContainerBinding5(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for activity_streaming is invalid. Received: ", tagObj));
                        }
                        // Tag 9 builds WebViewBinding for the bottom sheet.
                        case LAYOUT_BOTTOMSHEETDIALOGWEBVIEW: {
                            if ("layout/bottom_sheet_dialog_web_view_0".equals(tagObj)) {
                                return new WebViewBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for bottom_sheet_dialog_web_view is invalid. Received: ", tagObj));
                        }
                        // The dialogs occupy 10 to 16; for example (12 - 1) / 50 = 0 places
                        // dialog_change_password here, and it builds PasswordChangeBinding.
                        case LAYOUT_DIALOGCHANGECAMERANAME: {
                            if ("layout/dialog_change_camera_name_0".equals(tagObj)) {
                                return new SingleEditTextBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_change_camera_name is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_DIALOGCHANGEMAILADDRESS: {
                            if ("layout/dialog_change_mail_address_0".equals(tagObj)) {
                                return new EditTextBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_change_mail_address is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_DIALOGCHANGEPASSWORD: {
                            if ("layout/dialog_change_password_0".equals(tagObj)) {
                                return new PasswordChangeBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_change_password is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_DIALOGMOVIECLIPINFO: {
                            if ("layout/dialog_movie_clip_info_0".equals(tagObj)) {
                                return new MovieClipPeriodBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_movie_clip_info is invalid. Received: ", tagObj));
                        }
                        // Tags 14 and 15 are the PTZ register and rename dialogs, giving
                        // PresetNameBinding and PresetEditBinding.
                        case LAYOUT_DIALOGPTZREGISTER: {
                            if ("layout/dialog_ptz_register_0".equals(tagObj)) {
                                return new PresetNameBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_ptz_register is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_DIALOGPTZRENAME: {
                            if ("layout/dialog_ptz_rename_0".equals(tagObj)) {
                                return new PresetEditBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_ptz_rename is invalid. Received: ", tagObj));
                        }
                        // Tag 16, dialog_text, is the last dialog and builds EditTextBinding.
                        case LAYOUT_DIALOGTEXT: {
                            if ("layout/dialog_text_0".equals(tagObj)) {
                                return new EditTextBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for dialog_text is invalid. Received: ", tagObj));
                        }
                        // Tag 17 is the first fragment layout. fragment_account_settings and
                        // fragment_account_settings_top (18) differ only in their suffix, and each
                        // case compares the complete string.
                        case LAYOUT_FRAGMENTACCOUNTSETTINGS: {
                            if ("layout/fragment_account_settings_0".equals(tagObj)) {
                                return new MailPasswordSettingsBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_account_settings is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTACCOUNTSETTINGSTOP: {
                            if ("layout/fragment_account_settings_top_0".equals(tagObj)) {
                                return new MyPageBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_account_settings_top is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTAIAPPSETTING: {
                            if ("layout/fragment_ai_app_setting_0".equals(tagObj)) {
                                return new PushMailSwitchBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_ai_app_setting is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERAFILTER: {
                            if ("layout/fragment_camera_filter_0".equals(tagObj)) {
                                return new SearchBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_filter is invalid. Received: ", tagObj));
                        }
                        // Tag 21, since 20 / 50 = 0, builds DeviceListBinding2 for the camera
                        // list. The bottom sheets for sorting (22) and tags (23) follow it.
                        case LAYOUT_FRAGMENTCAMERALIST: {
                            if ("layout/fragment_camera_list_0".equals(tagObj)) {
                                return new DeviceListBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_list is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERALISTSORTBOTTOMSHEET: {
                            if ("layout/fragment_camera_list_sort_bottom_sheet_0".equals(tagObj)) {
                                return new SortOrderDialogBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_list_sort_bottom_sheet is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERALISTTAGLISTBOTTOMSHEET: {
                            if ("layout/fragment_camera_list_tag_list_bottom_sheet_0".equals(tagObj)) {
                                return new ListScreenBinding3(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_list_tag_list_bottom_sheet is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERAPHOTO: {
                            if ("layout/fragment_camera_photo_0".equals(tagObj)) {
                                return new ControlPanelBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_photo is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERAPTZ: {
                            if ("layout/fragment_camera_ptz_0".equals(tagObj)) {
                                return new PtzTabBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_ptz is invalid. Received: ", tagObj));
                        }
                        // The camera setup screens run from 26 to 37 and are all in block 0. For
                        // example, (37 - 1) / 50 = 0 for the wired setup screen.
                        case LAYOUT_FRAGMENTCAMERASETUPAPLIST: {
                            if ("layout/fragment_camera_setup_ap_list_0".equals(tagObj)) {
                                return new ToolbarRecyclerViewBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_ap_list is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPCAMERALIST: {
                            if ("layout/fragment_camera_setup_camera_list_0".equals(tagObj)) {
                                return new ToolbarRecyclerBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_camera_list is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPDOING: {
                            if ("layout/fragment_camera_setup_doing_0".equals(tagObj)) {
                                return new ConnectionStatusBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_doing is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPDONE: {
                            if ("layout/fragment_camera_setup_done_0".equals(tagObj)) {
                                return new OnboardingBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_done is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPPREPARE: {
                            if ("layout/fragment_camera_setup_prepare_0".equals(tagObj)) {
                                return new DeviceDescriptionBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_prepare is invalid. Received: ", tagObj));
                        }
                        // Tags 31 and 32 are the QR preparation and QR view steps, giving
                        // TutorialStepBinding and StepGuideBinding.
                        case LAYOUT_FRAGMENTCAMERASETUPQRPREPARE: {
                            if ("layout/fragment_camera_setup_qr_prepare_0".equals(tagObj)) {
                                return new TutorialStepBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_qr_prepare is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPQRVIEW: {
                            if ("layout/fragment_camera_setup_qr_view_0".equals(tagObj)) {
                                return new StepGuideBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_qr_view is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPSELECTCONNECTION: {
                            if ("layout/fragment_camera_setup_select_connection_0".equals(tagObj)) {
                                return new NetworkInfoBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_select_connection is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPTOP: {
                            if ("layout/fragment_camera_setup_top_0".equals(tagObj)) {
                                return new CameraSetupLabelBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_top is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPWIFI: {
                            if ("layout/fragment_camera_setup_wifi_0".equals(tagObj)) {
                                return new NetworkSettingsBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_wifi is invalid. Received: ", tagObj));
                        }
                        // Tag 36 builds WifiSecurityBinding. The plain Wi-Fi screen at 35 yields
                        // NetworkSettingsBinding.
                        case LAYOUT_FRAGMENTCAMERASETUPWIFISECURITY: {
                            if ("layout/fragment_camera_setup_wifi_security_0".equals(tagObj)) {
                                return new WifiSecurityBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_wifi_security is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTCAMERASETUPWIRED: {
                            if ("layout/fragment_camera_setup_wired_0".equals(tagObj)) {
                                return new IpSettingBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_camera_setup_wired is invalid. Received: ", tagObj));
                        }
                        // Tag 38 builds SupportMenuBinding for fragment_dealer_info.
                        case LAYOUT_FRAGMENTDEALERINFO: {
                            if ("layout/fragment_dealer_info_0".equals(tagObj)) {
                                return new SupportMenuBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_dealer_info is invalid. Received: ", tagObj));
                        }
                        // The device settings screens start at 39. Those up to 50 are in this
                        // block; the rest, 51 to 55, are in block 1.
                        case LAYOUT_FRAGMENTDEVICESETTINGSADDTAG: {
                            if ("layout/fragment_device_settings_add_tag_0".equals(tagObj)) {
                                return new AddTagBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_add_tag is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSCAMERA: {
                            if ("layout/fragment_device_settings_camera_0".equals(tagObj)) {
                                return new CameraSettingsBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_camera is invalid. Received: ", tagObj));
                        }
                        // Tag 41 yields PhotoCropBindingImpl for the crop and zoom screen.
                        case LAYOUT_FRAGMENTDEVICESETTINGSCAMERACROPZOOM: {
                            if ("layout/fragment_device_settings_camera_crop_zoom_0".equals(tagObj)) {
                                return new PhotoCropBindingImpl(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_camera_crop_zoom is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSCAMERADEWARP: {
                            if ("layout/fragment_device_settings_camera_dewarp_0".equals(tagObj)) {
                                return new DewarpModeBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_camera_dewarp is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSCONTRACTPLAN: {
                            if ("layout/fragment_device_settings_contract_plan_0".equals(tagObj)) {
                                return new RecyclerBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_contract_plan is invalid. Received: ", tagObj));
                        }
                        // Tags 44 and 45 are the notification screen and its add-schedule form,
                        // yielding ScheduleBinding2 and ScheduleBinding.
                        case LAYOUT_FRAGMENTDEVICESETTINGSNOTIFICATION: {
                            if ("layout/fragment_device_settings_notification_0".equals(tagObj)) {
                                return new ScheduleBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_notification is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSNOTIFICATIONADDSCHEDULE: {
                            if ("layout/fragment_device_settings_notification_add_schedule_0".equals(tagObj)) {
                                return new ScheduleBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_notification_add_schedule is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSSELECTREGISTEREDTAGLIST: {
                            if ("layout/fragment_device_settings_select_registered_tag_list_0".equals(tagObj)) {
                                return new TagCustomListBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_select_registered_tag_list is invalid. Received: ", tagObj));
                        }
                        // The share screens run from 47 to 52. Only 47 to 50 are cased in this
                        // switch; the null-permission edit screen (51) and the self-permission
                        // screen (52) are in block 1's switch.
                        case LAYOUT_FRAGMENTDEVICESETTINGSSHARE: {
                            if ("layout/fragment_device_settings_share_0".equals(tagObj)) {
                                return new SharedUsersBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_share is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSSHAREADD: {
                            if ("layout/fragment_device_settings_share_add_0".equals(tagObj)) {
                                return new ShareSettingsBinding3(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_share_add is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSSHAREADDNULLPERMISSION: {
                            if ("layout/fragment_device_settings_share_add_null_permission_0".equals(tagObj)) {
                                return new ShareAddressBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_share_add_null_permission is invalid. Received: ", tagObj));
                        }
                        // Tag 50 is the last case of block 0, since (50 - 1) / 50 = 0.
                        case LAYOUT_FRAGMENTDEVICESETTINGSSHAREEDITOTHER: {
                            if ("layout/fragment_device_settings_share_edit_other_0".equals(tagObj)) {
                                return new ShareSettingsBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_share_edit_other is invalid. Received: ", tagObj));
                        }
                    }
                    // Reached only if the number lies in 1 to 50 yet has no case above. Every
                    // value the static block stores in that range has a case, so this break leads
                    // to the final return null only if the map has been changed through the public
                    // field.
                    break;
                }
                // Block 1 holds 51 to 100: tag 60 gives 59 / 50 = 1 and tag 100 gives 99 / 50 = 1.
                case 1: {
                    switch(tag) {
                        // Tag 51 builds ShareUserBinding. Its string adds _null_permission to the
                        // name handled at 50, and the exact comparison keeps the two apart.
                        case LAYOUT_FRAGMENTDEVICESETTINGSSHAREEDITOTHERNULLPERMISSION: {
                            if ("layout/fragment_device_settings_share_edit_other_null_permission_0".equals(tagObj)) {
                                return new ShareUserBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_share_edit_other_null_permission is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSSHARESELFPERMISSION: {
                            if ("layout/fragment_device_settings_share_self_permission_0".equals(tagObj)) {
                                return new ShareSettingsBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_share_self_permission is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSTAGLIST: {
                            if ("layout/fragment_device_settings_tag_list_0".equals(tagObj)) {
                                return new TagListBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_tag_list is invalid. Received: ", tagObj));
                        }
                        // Tags 54 and 55 are the timer screen and its add-schedule form. The form
                        // yields ScheduleFormBindingImpl.
                        case LAYOUT_FRAGMENTDEVICESETTINGSTIMER: {
                            if ("layout/fragment_device_settings_timer_0".equals(tagObj)) {
                                return new TimerScheduleBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_timer is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTDEVICESETTINGSTIMERADDSCHEDULE: {
                            if ("layout/fragment_device_settings_timer_add_schedule_0".equals(tagObj)) {
                                return new ScheduleFormBindingImpl(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_device_settings_timer_add_schedule is invalid. Received: ", tagObj));
                        }
                        // Tag 56 builds MovieInputBinding for the duration picker.
                        case LAYOUT_FRAGMENTDURATIONPICKER: {
                            if ("layout/fragment_duration_picker_0".equals(tagObj)) {
                                return new MovieInputBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_duration_picker is invalid. Received: ", tagObj));
                        }
                        // The inquiry screens take 57 to 59, and they give InquiryBinding,
                        // CameraListBinding and InquiryTypeBinding.
                        case LAYOUT_FRAGMENTINQUIRY: {
                            if ("layout/fragment_inquiry_0".equals(tagObj)) {
                                return new InquiryBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_inquiry is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTINQUIRYCAMERALIST: {
                            if ("layout/fragment_inquiry_camera_list_0".equals(tagObj)) {
                                return new CameraListBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_inquiry_camera_list is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTINQUIRYTYPE: {
                            if ("layout/fragment_inquiry_type_0".equals(tagObj)) {
                                return new InquiryTypeBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_inquiry_type is invalid. Received: ", tagObj));
                        }
                        // Tag 60, since (60 - 1) / 50 = 1. The login family runs from 60 to 64:
                        // plain login, backup code, history, OTP input and SSO, each with its own
                        // tag string.
                        case LAYOUT_FRAGMENTLOGIN: {
                            if ("layout/fragment_login_0".equals(tagObj)) {
                                return new LoginBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_login is invalid. Received: ", tagObj));
                        }
                        // Tag 61 builds ComposeViewBinding for the backup code login screen.
                        case LAYOUT_FRAGMENTLOGINBACKUPCODE: {
                            if ("layout/fragment_login_backup_code_0".equals(tagObj)) {
                                return new ComposeViewBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_login_backup_code is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTLOGINHISTORY: {
                            if ("layout/fragment_login_history_0".equals(tagObj)) {
                                return new LoginHistoryBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_login_history is invalid. Received: ", tagObj));
                        }
                        // Tag 63 builds OtpInputBinding. The MFA OTP screen at 67 uses a different
                        // string and yields OtpEntryBindingImpl.
                        case LAYOUT_FRAGMENTLOGININPUTOTP: {
                            if ("layout/fragment_login_input_otp_0".equals(tagObj)) {
                                return new OtpInputBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_login_input_otp is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTLOGINSSO: {
                            if ("layout/fragment_login_sso_0".equals(tagObj)) {
                                return new SsoLoginBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_login_sso is invalid. Received: ", tagObj));
                        }
                        // Tag 65 builds EmptyConstraintBinding for fragment_map.
                        case LAYOUT_FRAGMENTMAP: {
                            if ("layout/fragment_map_0".equals(tagObj)) {
                                return new EmptyConstraintBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_map is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTMEDIACLIPTOP: {
                            if ("layout/fragment_media_clip_top_0".equals(tagObj)) {
                                return new MediaClipTabBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_media_clip_top is invalid. Received: ", tagObj));
                        }
                        // The MFA screens take 67 to 73, for example (73 - 1) / 50 = 1 for the
                        // setup key screen.
                        case LAYOUT_FRAGMENTMFAINPUTOTP: {
                            if ("layout/fragment_mfa_input_otp_0".equals(tagObj)) {
                                return new OtpEntryBindingImpl(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_input_otp is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTMFAINPUTPASSWORD: {
                            if ("layout/fragment_mfa_input_password_0".equals(tagObj)) {
                                return new PasswordBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_input_password is invalid. Received: ", tagObj));
                        }
                        // Tag 69, the QR screen, yields SetupKeyBinding. The setup key screen
                        // itself at 73 yields SetupKeyBinding2.
                        case LAYOUT_FRAGMENTMFAQR: {
                            if ("layout/fragment_mfa_qr_0".equals(tagObj)) {
                                return new SetupKeyBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_qr is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTMFAREGISTER: {
                            if ("layout/fragment_mfa_register_0".equals(tagObj)) {
                                return new RegisterCompleteBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_register is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTMFASETTINGDONE: {
                            if ("layout/fragment_mfa_setting_done_0".equals(tagObj)) {
                                return new SecurityImageBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_setting_done is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTMFASETTINGS: {
                            if ("layout/fragment_mfa_settings_0".equals(tagObj)) {
                                return new MfaSettingBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_settings is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTMFASETUPKEY: {
                            if ("layout/fragment_mfa_setup_key_0".equals(tagObj)) {
                                return new SetupKeyBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_mfa_setup_key is invalid. Received: ", tagObj));
                        }
                        // Tag 74 builds MovieClipListBinding2. The item layout
                        // item_movie_clip_device at 110 uses MovieClipListBinding in
                        // createItemBinding.
                        case LAYOUT_FRAGMENTMOVIECLIPLIST: {
                            if ("layout/fragment_movie_clip_list_0".equals(tagObj)) {
                                return new MovieClipListBinding2(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_movie_clip_list is invalid. Received: ", tagObj));
                        }
                        // Tags 75 and 76 are the password forgotten and password resetting
                        // screens, giving PasswordForgottenBinding and RegisterBinding.
                        case LAYOUT_FRAGMENTPASSWORDFORGOTTEN: {
                            if ("layout/fragment_password_forgotten_0".equals(tagObj)) {
                                return new PasswordForgottenBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_password_forgotten is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTPASSWORDRESETTING: {
                            if ("layout/fragment_password_resetting_0".equals(tagObj)) {
                                return new RegisterBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_password_resetting is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTPEOPLEDETECTIONSETTING: {
                            if ("layout/fragment_people_detection_setting_0".equals(tagObj)) {
                                return new PushMailSettingsBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_people_detection_setting is invalid. Received: ", tagObj));
                        }
                        // Tags 78 and 79 are the PTZ control and preset fragments. The PTZ preset
                        // item rows are numbered 139 to 141 and are resolved in createItemBinding.
                        case LAYOUT_FRAGMENTPTZCONTROL: {
                            if ("layout/fragment_ptz_control_0".equals(tagObj)) {
                                return new PtzControlBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_ptz_control is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTPTZPRESET: {
                            if ("layout/fragment_ptz_preset_0".equals(tagObj)) {
                                return new PresetListBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_ptz_preset is invalid. Received: ", tagObj));
                        }
                        // Tag 80 builds LoginRegisterBindingImpl for fragment_signup.
                        case LAYOUT_FRAGMENTSIGNUP: {
                            if ("layout/fragment_signup_0".equals(tagObj)) {
                                return new LoginRegisterBindingImpl(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_signup is invalid. Received: ", tagObj));
                        }
                        // The snapshot fragments take 81 to 87. Their activity counterparts at 3
                        // to 7 share the name pattern but sit in block 0 and use different binding
                        // classes.
                        case LAYOUT_FRAGMENTSNAPSHOT: {
                            if ("layout/fragment_snap_shot_0".equals(tagObj)) {
                                return new DeviceListBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSNAPSHOTDETAIL: {
                            if ("layout/fragment_snap_shot_detail_0".equals(tagObj)) {
                                return new SnapShotThumbnailBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot_detail is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSNAPSHOTDETAILSETTING: {
                            if ("layout/fragment_snap_shot_detail_setting_0".equals(tagObj)) {
                                return new SnapShotDetailBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot_detail_setting is invalid. Received: ", tagObj));
                        }
                        // Tag 84 builds SnapshotDetailBinding, whose lower-case s sets it apart
                        // from SnapShotDetailBinding at 83.
                        case LAYOUT_FRAGMENTSNAPSHOTDETAILTOP: {
                            if ("layout/fragment_snap_shot_detail_top_0".equals(tagObj)) {
                                return new SnapshotDetailBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot_detail_top is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSNAPSHOTSEARCHFILTER: {
                            if ("layout/fragment_snap_shot_search_filter_0".equals(tagObj)) {
                                return new EventFilterBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot_search_filter is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSNAPSHOTSEARCHFILTERDEVICE: {
                            if ("layout/fragment_snap_shot_search_filter_device_0".equals(tagObj)) {
                                return new DeviceListBinding3(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot_search_filter_device is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSNAPSHOTSEARCHFILTERTAG: {
                            if ("layout/fragment_snap_shot_search_filter_tag_0".equals(tagObj)) {
                                return new DeviceListBinding4(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_snap_shot_search_filter_tag is invalid. Received: ", tagObj));
                        }
                        // The streaming fragments take 88 to 91: controller, event dialog,
                        // landscape and portrait. For example, (91 - 1) / 50 = 1.
                        case LAYOUT_FRAGMENTSTREAMINGCONTROLLER: {
                            if ("layout/fragment_streaming_controller_0".equals(tagObj)) {
                                return new SideMenuBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_streaming_controller is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSTREAMINGEVENTDIALOG: {
                            if ("layout/fragment_streaming_event_dialog_0".equals(tagObj)) {
                                return new EventListBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_streaming_event_dialog is invalid. Received: ", tagObj));
                        }
                        // Tag 90 accepts only the _landscape_0 string and tag 91 only _portrait_0.
                        // A view inflated from one and tagged for the other throws here.
                        case LAYOUT_FRAGMENTSTREAMINGLANDSCAPE: {
                            if ("layout/fragment_streaming_landscape_0".equals(tagObj)) {
                                return new StreamingPlayerBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_streaming_landscape is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTSTREAMINGPORTRAIT: {
                            if ("layout/fragment_streaming_portrait_0".equals(tagObj)) {
                                return new StreamingFragmentBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_streaming_portrait is invalid. Received: ", tagObj));
                        }
                        // Tag 92 builds TalkbackBindingImpl. The voice call fragment at 97 uses
                        // VoiceCallBinding.
                        case LAYOUT_FRAGMENTTALKBACK: {
                            if ("layout/fragment_talkback_0".equals(tagObj)) {
                                return new TalkbackBindingImpl(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_talkback is invalid. Received: ", tagObj));
                        }
                        // Tag 93, fragment_top, builds LoginBinding. This is a separate class from
                        // LoginBinding2 at 60.
                        case LAYOUT_FRAGMENTTOP: {
                            if ("layout/fragment_top_0".equals(tagObj)) {
                                return new LoginBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_top is invalid. Received: ", tagObj));
                        }
                        // Tags 94 and 95 are the user settings screen and its notification
                        // settings, giving AccountSettingBinding and DetectionRowsBinding.
                        case LAYOUT_FRAGMENTUSERSETTINGS: {
                            if ("layout/fragment_user_settings_0".equals(tagObj)) {
                                return new AccountSettingBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_user_settings is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTUSERSETTINGSNOTIFICATIONSETTINGS: {
                            if ("layout/fragment_user_settings_notification_settings_0".equals(tagObj)) {
                                return new DetectionRowsBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_user_settings_notification_settings is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTVISITORSSETTINGS: {
                            if ("layout/fragment_visitors_settings_0".equals(tagObj)) {
                                return new LabeledSettingBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_visitors_settings is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_FRAGMENTVOICECALL: {
                            if ("layout/fragment_voicecall_0".equals(tagObj)) {
                                return new VoiceCallBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for fragment_voicecall is invalid. Received: ", tagObj));
                        }
                        // Tags 98 to 100 are the camera list tag items, the only item layouts
                        // handled inline. For example, (98 - 1) / 50 = 1.
                        case LAYOUT_ITEMCAMERALISTCURRENTTAG: {
                            if ("layout/item_camera_list_current_tag_0".equals(tagObj)) {
                                return new TagNameItemBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_camera_list_current_tag is invalid. Received: ", tagObj));
                        }
                        case LAYOUT_ITEMCAMERALISTDEVICETAG: {
                            if ("layout/item_camera_list_device_tag_0".equals(tagObj)) {
                                return new TextTagBinding(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_camera_list_device_tag is invalid. Received: ", tagObj));
                        }
                        // Tag 100 is the last case of block 1 and builds ContainerBinding7 for the
                        // empty tag item.
                        case LAYOUT_ITEMCAMERALISTDEVICETAGEMPTY: {
                            if ("layout/item_camera_list_device_tag_empty_0".equals(tagObj)) {
                                return new ContainerBinding7(view);
                            }
                            throw new java.lang.IllegalArgumentException(DialogUtils.format("The tag for item_camera_list_device_tag_empty is invalid. Received: ", tagObj));
                        }
                    }
                    // Same exit as block 0's break, here for a number in 51 to 100 that has no
                    // case.
                    break;
                }
                // Block 2, numbers 101 to 150, is delegated whole. createItemBinding's own null
                // for an unmatched number becomes this method's result.
                case 2: {
                    return createItemBinding(view, tag, tagObj);
                }
                // Block 3 takes 151 to 200; for example, 175 gives 174 / 50 = 3. Only 151 to 175
                // have cases, and the rest come back as null.
                case 3: {
                    return createLayoutBinding(view, tag, tagObj);
                }
            }
        }
        // Reached for an unknown id (number 0 or below), for a number of 201 or more whose block
        // has no case, or after a break from block 0 or block 1.
        return null;
    }

    /**
     * Handles layouts whose root is several views. For a known layout the outcome depends only on
     * the first view: null if it carries a tag, RuntimeException if it has none. It also returns
     * null for an empty array or an unknown id. No binding object is constructed in any branch.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are tested left to right with short-circuit ||. An empty array returns
        // null before views[0] is read, and an unknown id returns null before any tag is read.
        if(views.length == 0 || layoutIdMap__setter.get(layoutId) <= 0 || views[0].getTag() != null) return null;
        else {
            // Reached only when the array is non-empty, the layout is known and the first view's
            // tag is null.
            throw new java.lang.RuntimeException("view must have a tag");
        }
    }

    // The shipped mapper keeps no tag or BR tables: 0 and null are the real mapper's answers for an unknown key.
    @Override
    public final int getLayoutId(String tag) {
        // A caller resolving a layout from a tag string gets 0 here for every tag, including tags
        // such as "layout/fragment_login_0" that getDataBinder accepts.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Any id, whether positive, zero or negative, gives null. A caller therefore cannot tell
        // an unknown id from a known one through this method.
        return null;
    }
}
