/*
 * Builds a bottom-sheet style agreement dialog: one inflated layout holds two tab labels, a title
 * bar and a scrolling text body, plus decline and accept buttons. Tapping a tab restyles both
 * labels and swaps the title and the HTML body between the user agreement and the privacy policy.
 * Outside taps are swallowed by a touch interceptor, so the dialog closes only through the decline
 * or accept buttons. Both buttons share a closing sequence: update the caller's checkbox-style
 * TextView icon, write the preference, make the host window fully opaque again, then dismiss;
 * decline also ends the process when the tag is "first".
 */
package com.quanedex.myapplication.View;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.SPUtil;

/**
 * Has no state of its own; everything lives in locals captured by the anonymous listeners below,
 * so each returned PopupWindow is independent of earlier ones.
 */
public class YongHuXieYiView {
    /**
     * Builds a new agreement popup on every call and returns it without showing it, so the caller
     * decides where and when it appears. The first tab shown is the user agreement. Declining or
     * accepting updates the compound drawable on tvAgreement, records the choice in SPUtil
     * under "yonghuxieyi", restores the host window's alpha, and dismisses the popup. tag may be
     * null (LoginPageActivity opened after logout has none).
     */
    public static PopupWindow YongHuXieYiView(PopupWindow window, final Window hostWindow, final Context context, final TextView tvAgreement,final String tag) {
        // 声明一个弹出框
        final PopupWindow popupWindow;
        // Inflating with a null root drops any layout_width/height set on the XML root, so the
        // popup's size comes only from the constructor arguments on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ysxy_new, null);
        // Full screen width and content height; the constructor's focusable flag is overridden to
        // false a few lines down, and the touch interceptor depends on that false value.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Outside touches are delivered to the popup as ACTION_OUTSIDE events, which lets the
        // interceptor further down see them and consume them instead of letting them dismiss the
        // dialog.
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        Drawable dr = new BitmapDrawable();
        // PopupWindow needs a non-null background for its own outside-touch and back-key dismissal
        // handling; an empty BitmapDrawable gives it one without drawing anything visible.
        popupWindow.setBackgroundDrawable(dr);
        // With focusable false, the check in the touch interceptor is true for every outside tap,
        // which is what keeps the dialog open until a button is pressed.
        popupWindow.setFocusable(false);
        // 设置弹出框内容
        popupWindow.setContentView(view);
        // Each id must exist in pop_ysxy_new; a missing one yields null here and a
        // NullPointerException at its first setText or setOnClickListener call.
        final TextView tv_xy_content = view.findViewById(R.id.tv_xy_content);
        final TextView tv_xy_title = view.findViewById(R.id.tv_xy_title);
        final TextView tv_yhxy = view.findViewById(R.id.tv_yhxy);
        final TextView tv_yszc = view.findViewById(R.id.tv_yszc);
        final RelativeLayout rl_butongyi = view.findViewById(R.id.rl_butongyi);
        final LinearLayout ll_xy_title = view.findViewById(R.id.ll_xy_title);
        final RelativeLayout rl_tongyi = view.findViewById(R.id.rl_tongyi);
        // The initial state matches the agreement tab: title and body are set here, while the tab
        // labels keep whatever styling the layout XML gives them until a tab is tapped.
        tv_xy_title.setText("星河到家用户协议");
        // Html.fromHtml turns each <br> into a line break. This text is repeated word for word in
        // the agreement tab listener, so any edit to the agreement has to be made in both places
        // or the text will change after the user switches tabs.
        tv_xy_content.setText(Html.fromHtml("尊敬的客户，欢迎您注册成为本软件用户。" +
           "<br>在注册前请您仔细阅读如下服务条款：" +
            "<br>" +
            "\t\t\t\t本服务协议双方为本软件与本软件客户，本服务协议具有合同效力。您确认本服务协议后，本服务协议即在您和本软件之间产生法律效力。请您务必在注册之前认真阅读全部服务协议内容，如有任何疑问，可向本软件咨询。" +
 " 无论您事实上是否在注册之前认真阅读了本服务协议，只要您点击协议正本下方的\"我同意\"按钮并按照本软件注册程序成功注册为用户，您的行为仍然表示您同意并签署了本服务协议。" +
"<br>协议细则" +
"<br>1.本软件服务条款的确认和接纳" +
"<br>" +
"\t\t\t\t本软件各项服务的所有权和运作权归本软件拥有。" +
"<br>2.用户必须：" +
"<br>(1)自行配备上网的所需设备， 包括个人电脑、调制解调器或其他必备上网装置。" +
"<br>(2)自行负担个人上网所支付的与此服务有关的电话费用、 网络费用。" +
"<br>3.用户在本软件平台上不得发布下列违法信息：" +
"<br>(1)反对宪法所确定的基本原则的；" +
"<br>(2)危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；" +
"<br>(3)损害国家荣誉和利益的；" +
"<br>(4)煽动民族仇恨、民族歧视，破坏民族团结的；" +
"<br>(5)破坏国家宗教政策，宣扬邪教和封建迷信的；" +
"<br>(6)散布谣言，扰乱社会秩序，破坏社会稳定的；" +
"<br>(7)散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；" +
"<br>(8)侮辱或者诽谤他人，侵害他人合法权益的；" +
"<br>(9)含有法律、行政法规禁止的其他内容的。" +
"<br>4.有关个人资料" +
"<br>用户同意：" +
"<br>(1) 提供及时、详尽及准确的个人资料。" +
"<br>(2).同意接收来自本软件的信息。" +
"<br>(3)\u00a0不断更新注册资料，符合及时、详尽准确的要求。所有原始键入的资料将引用为注册资料。" +
"<br>5.电子邮件" +
"<br>\t\t\t\t用户在注册时应当选择稳定性及安全性相对较好的电子邮箱，并且同意接受并阅读本软件发往用户的各类电子邮件。如用户未及时从自己的电子邮箱接受电子邮件或因用户电子邮箱或用户电子邮件接收及阅读程序本身的问题使电子邮件无法正常接收或阅读的，只要本软件成功发送了电子邮件，应当视为用户已经接收到相关的电子邮件。电子邮件在发信服务器上所记录的发出时间视为送达时间。" +
"<br>6.服务条款的修改" +
"<br>\t\t\t\t本软件有权在必要时修改服务条款，本软件服务条款一旦发生变动，将会在重要页面上提示修改内容。如果不同意所改动的内容，用户可以主动取消获得的本软件信息服务。如果用户继续享用本软件信息服务，则视为接受服务条款的变动。本软件保留随时修改或中断服务而不需通知用户的权利。本软件行使修改或中断服务的权利，不需对用户或第三方负责。" +
"<br>7.用户的帐号、密码和安全性" +
"<br>\t\t\t\t你一旦注册成功成为用户，你将得到一个密码和帐号。如果你不保管好自己的帐号和密码安全，将负全部责任。另外，每个用户都要对其帐户中的所有活动和事件负全责。你可随时根据指示改变你的密码，也可以结束旧的帐户重开一个新帐户。用户同意若发现任何非法使用用户帐号或安全漏洞的情况，请立即通知本软件。" +
"<br>8.拒绝提供担保" +
"<br>\t\t\t\t用户明确同意信息服务的使用由用户个人承担风险。本软件不担保服务不会受中断，对服务的及时性，安全性，出错发生都不作担保，但会在能力范围内，避免出错。" +
"<br>9.有限责任" +
"<br>\t\t\t\t本软件对任何直接、间接、偶然、特殊及继起的损害不负责任，这些损害来自：不正当使用本软件服务，或用户传送的信息不符合规定等。这些行为都有可能导致本软件形象受损，所以本软件事先提出这种损害的可能性，同时会尽量避免这种损害的发生。" +
"<br>10.信息的储存及限制</br>" +
"\t\t\t\t本软件有判定用户的行为是否符合本软件服务条款的要求和精神的权利，如果用户违背本软件服务条款的规定，本软件有权中断其服务的帐号。" +
"<br>11.用户管理" +
"<br>\t\t\t\t用户必须遵循：" +
"<br>(1)使用信息服务不作非法用途。" +
"<br>(2)不干扰或混乱网络服务" +
"<br>(3)遵守所有使用服务的网络协议、规定、程序和惯例。用户的行为准则是以因特网法规，政策、程序和惯例为根据的。" +
"<br>12.保障" +
"<br>\t\t\t\t用户同意保障和维护本软件全体成员的利益，负责支付由用户使用超出服务范围引起的律师费用，违反服务条款的损害补偿费用，其它人使用用户的电脑、帐号和其它知识产权的追索费。" +
"<br>13.结束服务" +
"<br>\t\t\t\t用户或本软件可随时根据实际情况中断一项或多项服务。本软件不需对任何个人或第三方负责而随时中断服务。用户若反对任何服务条款的建议或对后来的条款修改有异议，或对本软件服务不满，用户可以行使如下权利：" +
"<br>(1) 不再使用本软件信息服务。" +
"<br>(2)\u00a0通知本软件停止对该用户的服务。" +
"<br>结束用户服务后，用户使用本软件服务的权利马上中止。从那时起，用户没有权利，本软件也没有义务传送任何未处理的信息或未完成的服务给用户或第三方。" +
"<br>14.通告" +
"<br>\t\t\t\t所有发给用户的通告都可通过重要页面的公告或电子邮件或常规的信件传送。服务条款的修改、服务变更、或其它重要事件的通告都会以此形式进行。" +
"<br>15.信息内容的所有权" +
"<br>\t\t\t\t本软件定义的信息内容包括：文字、软件、声音、相片、录象、图表；在广告中全部内容；本软件为用户提供的其它信息。所有这些内容受版权、商标、标签和其它财产所有权法律的保护。所以，用户只能在本软件和广告商授权下才能使用这些内容，而不能擅自复制、再造这些内容、或创造与内容有关的派生产品。" +
"<br>16.法律" +
"<br>\t\t\t\t本软件信息服务条款要与中华人民共和国的法律解释一致。用户和本软件一致同意服从本软件所在地有管辖权的法院管辖。"));
        // Agreement tab: marks tv_yhxy as selected (red shape, white text) and tv_yszc as
        // unselected (white shape, dark text), then reloads the agreement title and body. Tapping
        // it while already selected just redraws the same state.
        tv_yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar gets the same red border drawable in both tab listeners, so only
                // the title text and the tab labels differ between the two states.
                ll_xy_title.setBackground(context.getResources().getDrawable(R.drawable.red_biankuang));
                tv_xy_title.setText("星河到家用户协议");
                tv_yhxy.setBackgroundResource(R.drawable.btn_red_shape5);
                tv_yhxy.setTextColor(context.getResources().getColor(R.color.white));
                tv_yszc.setBackgroundResource(R.drawable.white_shape);
                tv_yszc.setTextColor(context.getResources().getColor(R.color.black1));
                // Rebuilds the Spanned from the same HTML as the initial load; the only difference
                // in the source is that items (1) and (2) of section 13 sit in one literal, which
                // gives the same rendered text.
                tv_xy_content.setText(Html.fromHtml("尊敬的客户，欢迎您注册成为本软件用户。" +
                        "<br>在注册前请您仔细阅读如下服务条款：" +
                        "<br>" +
                        "\t\t\t\t本服务协议双方为本软件与本软件客户，本服务协议具有合同效力。您确认本服务协议后，本服务协议即在您和本软件之间产生法律效力。请您务必在注册之前认真阅读全部服务协议内容，如有任何疑问，可向本软件咨询。" +
                        " 无论您事实上是否在注册之前认真阅读了本服务协议，只要您点击协议正本下方的\"我同意\"按钮并按照本软件注册程序成功注册为用户，您的行为仍然表示您同意并签署了本服务协议。" +
                        "<br>协议细则" +
                        "<br>1.本软件服务条款的确认和接纳" +
                        "<br>" +
                        "\t\t\t\t本软件各项服务的所有权和运作权归本软件拥有。" +
                        "<br>2.用户必须：" +
                        "<br>(1)自行配备上网的所需设备， 包括个人电脑、调制解调器或其他必备上网装置。" +
                        "<br>(2)自行负担个人上网所支付的与此服务有关的电话费用、 网络费用。" +
                        "<br>3.用户在本软件平台上不得发布下列违法信息：" +
                        "<br>(1)反对宪法所确定的基本原则的；" +
                        "<br>(2)危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；" +
                        "<br>(3)损害国家荣誉和利益的；" +
                        "<br>(4)煽动民族仇恨、民族歧视，破坏民族团结的；" +
                        "<br>(5)破坏国家宗教政策，宣扬邪教和封建迷信的；" +
                        "<br>(6)散布谣言，扰乱社会秩序，破坏社会稳定的；" +
                        "<br>(7)散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；" +
                        "<br>(8)侮辱或者诽谤他人，侵害他人合法权益的；" +
                        "<br>(9)含有法律、行政法规禁止的其他内容的。" +
                        "<br>4.有关个人资料" +
                        "<br>用户同意：" +
                        "<br>(1) 提供及时、详尽及准确的个人资料。" +
                        "<br>(2).同意接收来自本软件的信息。" +
                        "<br>(3)\u00a0不断更新注册资料，符合及时、详尽准确的要求。所有原始键入的资料将引用为注册资料。" +
                        "<br>5.电子邮件" +
                        "<br>\t\t\t\t用户在注册时应当选择稳定性及安全性相对较好的电子邮箱，并且同意接受并阅读本软件发往用户的各类电子邮件。如用户未及时从自己的电子邮箱接受电子邮件或因用户电子邮箱或用户电子邮件接收及阅读程序本身的问题使电子邮件无法正常接收或阅读的，只要本软件成功发送了电子邮件，应当视为用户已经接收到相关的电子邮件。电子邮件在发信服务器上所记录的发出时间视为送达时间。" +
                        "<br>6.服务条款的修改" +
                        "<br>\t\t\t\t本软件有权在必要时修改服务条款，本软件服务条款一旦发生变动，将会在重要页面上提示修改内容。如果不同意所改动的内容，用户可以主动取消获得的本软件信息服务。如果用户继续享用本软件信息服务，则视为接受服务条款的变动。本软件保留随时修改或中断服务而不需通知用户的权利。本软件行使修改或中断服务的权利，不需对用户或第三方负责。" +
                        "<br>7.用户的帐号、密码和安全性" +
                        "<br>\t\t\t\t你一旦注册成功成为用户，你将得到一个密码和帐号。如果你不保管好自己的帐号和密码安全，将负全部责任。另外，每个用户都要对其帐户中的所有活动和事件负全责。你可随时根据指示改变你的密码，也可以结束旧的帐户重开一个新帐户。用户同意若发现任何非法使用用户帐号或安全漏洞的情况，请立即通知本软件。" +
                        "<br>8.拒绝提供担保" +
                        "<br>\t\t\t\t用户明确同意信息服务的使用由用户个人承担风险。本软件不担保服务不会受中断，对服务的及时性，安全性，出错发生都不作担保，但会在能力范围内，避免出错。" +
                        "<br>9.有限责任" +
                        "<br>\t\t\t\t本软件对任何直接、间接、偶然、特殊及继起的损害不负责任，这些损害来自：不正当使用本软件服务，或用户传送的信息不符合规定等。这些行为都有可能导致本软件形象受损，所以本软件事先提出这种损害的可能性，同时会尽量避免这种损害的发生。" +
                        "<br>10.信息的储存及限制</br>" +
                        "\t\t\t\t本软件有判定用户的行为是否符合本软件服务条款的要求和精神的权利，如果用户违背本软件服务条款的规定，本软件有权中断其服务的帐号。" +
                        "<br>11.用户管理" +
                        "<br>\t\t\t\t用户必须遵循：" +
                        "<br>(1)使用信息服务不作非法用途。" +
                        "<br>(2)不干扰或混乱网络服务" +
                        "<br>(3)遵守所有使用服务的网络协议、规定、程序和惯例。用户的行为准则是以因特网法规，政策、程序和惯例为根据的。" +
                        "<br>12.保障" +
                        "<br>\t\t\t\t用户同意保障和维护本软件全体成员的利益，负责支付由用户使用超出服务范围引起的律师费用，违反服务条款的损害补偿费用，其它人使用用户的电脑、帐号和其它知识产权的追索费。" +
                        "<br>13.结束服务" +
                        "<br>\t\t\t\t用户或本软件可随时根据实际情况中断一项或多项服务。本软件不需对任何个人或第三方负责而随时中断服务。用户若反对任何服务条款的建议或对后来的条款修改有异议，或对本软件服务不满，用户可以行使如下权利：" +
                        "<br>(1) 不再使用本软件信息服务。<br>(2)\u00a0通知本软件停止对该用户的服务。" +
                        "<br>结束用户服务后，用户使用本软件服务的权利马上中止。从那时起，用户没有权利，本软件也没有义务传送任何未处理的信息或未完成的服务给用户或第三方。" +
                        "<br>14.通告" +
                        "<br>\t\t\t\t所有发给用户的通告都可通过重要页面的公告或电子邮件或常规的信件传送。服务条款的修改、服务变更、或其它重要事件的通告都会以此形式进行。" +
                        "<br>15.信息内容的所有权" +
                        "<br>\t\t\t\t本软件定义的信息内容包括：文字、软件、声音、相片、录象、图表；在广告中全部内容；本软件为用户提供的其它信息。所有这些内容受版权、商标、标签和其它财产所有权法律的保护。所以，用户只能在本软件和广告商授权下才能使用这些内容，而不能擅自复制、再造这些内容、或创造与内容有关的派生产品。" +
                        "<br>16.法律" +
                        "<br>\t\t\t\t本软件信息服务条款要与中华人民共和国的法律解释一致。用户和本软件一致同意服从本软件所在地有管辖权的法院管辖。"));


            }
        });
        // Privacy tab: the mirror of the agreement listener, with the selected and unselected
        // styles swapped between the two labels and the privacy policy loaded into the same title
        // and body views.
        tv_yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_xy_title.setBackground(context.getResources().getDrawable(R.drawable.red_biankuang));
                tv_xy_title.setText("星河到家隐私政策");
                tv_yhxy.setBackgroundResource(R.drawable.white_shape);
                tv_yhxy.setTextColor(context.getResources().getColor(R.color.black1));
                tv_yszc.setBackgroundResource(R.drawable.btn_red_shape5);
                tv_yszc.setTextColor(context.getResources().getColor(R.color.white));
                // The whole policy is one HTML string with <br> separators; the body view is
                // shared with the agreement, so switching tabs replaces its text rather than
                // showing a second view.
                tv_xy_content.setText(Html.fromHtml("\t\t\t\t星河到家尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，星河到家会按照本隐私权政策的规定使用和披露您的个人信息。但星河科技将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，星河科技不会将这些信息对外披露或向第三方提供。星河科技会不时更新本隐私权政策。" +
                        " 您在同意星河科技服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于星河科技服务使用协议不可分割的一部分。" +
                        "<br>1. 适用范围" +
                        "<br>\t\t\t\t(a) 在您注册星河到家帐号时，您根据星河到家要求提供的个人注册信息；" +
                        "<br>\t\t\t\t(b) 在您使用星河到家网络服务，或访问星河到家平台网页时，星河科技自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；" +
                        "<br>\t\t\t\t(c) 星河科技通过合法途径从商业伙伴处取得的用户个人数据。" +
                        "<br>您了解并同意，以下信息不适用本隐私权政策：" +
                        "<br>\t\t\t\t(a) 您在使用星河到家平台提供的搜索服务时输入的关键字信息；" +
                        "<br>\t\t\t\t(b) 星河到家收集到的您在星河到家发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；" +
                        "<br>\t\t\t\t(c) 违反法律规定或违反星河到家规则行为及星河科技已对您采取的措施。" +
                        "<br>2. 信息使用" +
                        "<br>\t\t\t\t(a)星河到家不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和星河到家（含星河到家关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。" +
                        "<br>\t\t\t\t(b) 星河到家亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何星河到家平台用户如从事上述活动，一经发现，星河到家有权立即终止与该用户的服务协议。" +
                        "<br>\t\t\t\t(c) 为服务用户的目的，星河到家可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与星河到家合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。" +
                        "<br>3. 信息披露" +
                        "<br>在如下情况下，星河到家将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：" +
                        "<br>\t\t\t\t(a) 经您事先同意，向第三方披露；" +
                        "<br>\t\t\t\t(b)为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；" +
                        "<br>\t\t\t\t(c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；" +
                        "<br>\t\t\t\t(d) 如您出现违反中国有关法律、法规或者星河到家服务协议或相关规则的情况，需要向第三方披露；" +
                        "<br>\t\t\t\t(e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；" +
                        "<br>\t\t\t\t(f) 在星河到家平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，星河到家有权决定向该用户提供其交易对方的联系方式等必要信息，以促成交易的完成或纠纷的解决。" +
                        "<br>\t\t\t\t(g) 其它星河到家根据法律、法规或者网站政策认为合适的披露。" +
                        "<br>4. 信息存储和交换" +
                        "<br>\t\t\t\t星河到家收集的有关您的信息和资料将保存在星河科技及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或星河到家收集信息和资料所在地的境外并在境外被访问、存储和展示。" +
                        "<br>5. Cookie的使用" +
                        "<br>\t\t\t\t(a) 在您未拒绝接受cookies的情况下，星河到家会在您的计算机上设定或取用cookies ，以便您能登录或使用依赖于cookies的星河到家平台服务或功能。星河到家使用cookies可为您提供更加周到的个性化服务，包括推广服务。" +
                        "<br>\t\t\t\t(b) 您有权选择接受或拒绝接受cookies。您可以通过修改浏览器设置的方式拒绝接受cookies。但如果您选择拒绝接受cookies，则您可能无法登录或使用依赖于cookies的星河到家网络服务或功能。" +
                        "<br>\t\t\t\t(c) 通过星河科技所设cookies所取得的有关信息，将适用本政策。" +
                        "<br>6. 信息安全" +
                        "<br>\t\t\t\t(a) 星河到家帐号均有安全保护功能，请妥善保管您的用户名及密码信息。星河到家将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。" +
                        "<br>7.本隐私政策的更改" +
                        "<br>\t\t\t\t(a)如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。" +
                        "<br>\t\t\t\t(b)本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。" +
                        "<br>为防止向第三方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是星河到家用户名及密码发生泄露，请您立即联络星河到家客服，以便星河到家采取相应措施。"));

            }
        });

        // Runs before the popup's own touch handling, so returning true here stops the default
        // outside-tap dismissal.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Example: the user taps the dimmed area above the dialog. The event arrives as
                // ACTION_OUTSIDE, isFocusable() is false because of the earlier
                // setFocusable(false), so the event is consumed and the dialog stays open.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                        && !popupWindow.isFocusable()) {
                    return true;
                }
                // Touches inside the content fall through so the tabs, the scrolling text and both
                // buttons keep working.
                return false;
            }
        });

        // Decline path: icon, preference, window alpha and dismissal happen in the same order as
        // in the accept path, and then an optional process exit. The window alpha is restored only
        // in these two handlers; no OnDismissListener is set, so any other way of closing the
        // popup leaves the alpha where the caller put it.
        rl_butongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decline shows the unselected icon next to tvAgreement.
                Drawable img_off = context.getResources().getDrawable(R.mipmap.icon_yhxy_wxz);
                // setCompoundDrawables draws nothing for a drawable with empty bounds, so the
                // bounds are set explicitly from the drawable's minimum size before it is
                // attached.
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                // Only the left slot is set; passing null for top, right and bottom clears any
                // drawables previously placed there on tvAgreement.
                tvAgreement.setCompoundDrawables(img_off, null, null, null);
                // Overwrites the "yonghuxieyi" key with an empty string instead of removing it, so
                // an earlier "tongyi" written by the accept button no longer matches.
                SPUtil.putString(context,"yonghuxieyi","");
                // getAttributes returns the window's current params; they must be passed back
                // through setAttributes for the alpha change to take effect.
                WindowManager.LayoutParams lp = hostWindow.getAttributes();
                // 背景透明度进行定义
                lp.alpha = 1f;
                hostWindow.setAttributes(lp);

                // Dismissed before the possible exit so that the popup's window is removed first
                // in the non-exit case; in the exit case the process ends right after.
                popupWindow.dismiss();
                // The constant comes first, so a null tag compares as false and declining only
                // closes the dialog; only the exact string "first" terminates the app.
                if("first".equals(tag)){
                    // System.exit stops the whole process at once; no further lifecycle callbacks
                    // of the host Activity should be relied on after this line.
                    System.exit(0);
                }
            }
        });
        // Accept path: same sequence as decline, but with the selected icon and the value
        // "tongyi", and it never exits regardless of tag.
        rl_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounds are set for the same reason as in the decline handler, using the
                // drawable's minimum size so both icons take their natural size.
                Drawable img_on = context.getResources().getDrawable(R.mipmap.icon_yhxy_xz);
                img_on.setBounds(0, 0, img_on.getMinimumWidth(), img_on.getMinimumHeight());
                tvAgreement.setCompoundDrawables(img_on, null, null, null);
                // Writes "tongyi" under the same key that decline clears, so the last button
                // pressed decides the stored value.
                SPUtil.putString(context,"yonghuxieyi","tongyi");

                // Same alpha reset as the decline path, so the host window returns to full opacity
                // whichever button closes the dialog.
                WindowManager.LayoutParams lp = hostWindow.getAttributes();
                // 背景透明度进行定义
                lp.alpha = 1f;
                hostWindow.setAttributes(lp);

                popupWindow.dismiss();
            }
        });
        // The popup is returned unshown, with all listeners already attached to the locals
        // captured above.
        return popupWindow;
    }
}
