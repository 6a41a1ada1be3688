/*
 * Holds one language's screen text, image choices and link targets for a dialer app. The app has
 * area-code lookup, a dial pad, a regional clock, settings and an About Us page. The fields start
 * empty: strings are null and drawable ids are 0. They are filled only when english() or chinese()
 * runs, and each method assigns the same field names, so calling the other one later overwrites
 * the earlier language's values in place. Callers read the fields directly, which package-private
 * access limits to classes in com.zentevan.utilities, and they must call one of the two methods
 * before reading anything.
 */
package com.zentevan.utilities;

/**
 * No constructor or field initialiser sets anything, so a new instance holds null for every string
 * and 0 for every int until a language method is called. One instance can be switched back and
 * forth by calling the methods again.
 */
public class util {
	/**
	 * Captions, titles, placeholders and labels for the app's screens, each given a literal in
	 * both language methods.
	 */
	String EditButton;
	String CodeViewControllerTitle;
	String CodeViewControllerSearchButton;
	String DailPadViewControllerTitle;
	String DialPadPlaceholder;
	String DialPadCallingTo;
	String RegionalClockViewControllerTitle;
	String CodeResultViewController_Title;
	String CodeResultViewController_CODE_Title;
	String CodeResultViewController_Call_Now;
	/*Setting Page*/
	String SettingViewControllerTitle;
	String SettingTableViewController_prefix_label_1st;
	String SettingTableViewController_prefix_label_2nd;
	String SettingTableViewController_Dial_With_Prefix_Tag;
	String SettingTableViewController_Language_Header;
	String SettingTableViewController_Language_SegmentedCtl_Header;
	String SettingTableViewController_Language_Tag;
	String SettingViewController_prefix_label;
	String SettingTableViewController_Time_Format_Label_1st;
	String About_Us_Title;
	String Destination_Time;
	String SearchBarPlaceholder;
	/* Color */
	String SettingTableViewController_Color_SegmentedCtl_Label;
	String SettingTableViewController_Color_SegmentedCtl_Label_Blue;
	String SettingTableViewController_Color_SegmentedCtl_Label_Red;
	String SettingTableViewController_Color_SegmentedCtl_Label_Green;
	String SettingTableViewController_Color_SegmentedCtl_Label_Yellow;
	
	/**
	 * These hold drawable resource ids from R, not image data. A value of 0 means no language
	 * method has run yet, and 0 is not a valid Android resource id.
	 */
	int logopic;
	int callPic;
	int toggle_button_open;
	int toggle_button_close;
	int About_Us_logo;
	
	/* About us page */
	String About_US_URL;
	/**
	 * Body text and section headers for the About Us page. P2_Number is stored apart from its P2
	 * label, and each Pn_Header is paired with its Pn body by name.
	 */
	String About_Us_Context_P1;
	String About_Us_Context_P2;
	String About_Us_Context_P2_Number;
	String About_Us_Context_User_Guide_Header;
	String About_Us_Context_P3;
	String About_Us_Context_P3_Header;
	String About_Us_Context_P4;
	String About_Us_Context_P4_Header;
	String About_Us_Context_P5;
	String About_Us_Context_P5_Header;
	String About_Us_Context_P6;
	String About_Us_Context_P6_Header;
	String About_Us_Context_P7;
	String About_Us_Context_P7_Header;
	String About_Us_Context_P8;
	String About_Us_Context_P8_Header;
	String About_Us_Context_P9;
	String About_Us_Context_P9_Header;
	String About_Us_Context_P10;
	String About_Us_Context_P10_Header;
	String About_Us_Context_P11;
	String About_Us_Context_P11_Header;
	String About_Us_Context_P12;
	String About_Us_Context_P12_Header;
	String About_Us_Context_P13;
	String About_Us_Context_P13_Header;
	String About_Us_Context_P15;
	/**
	 * Five banner link targets. The two methods use the same page names and differ only in the
	 * language segment of the path.
	 */
	String About_Us_Banner_1;
	String About_Us_Banner_2;
	String About_Us_Banner_3;
	String About_Us_Banner_4;
	String About_Us_Banner_5;

	/**
	 * Assigns the English values. No assignment reads another field, so the order of the
	 * statements does not affect the result.
	 */
	public void english(){
		EditButton = "Edit";
		CodeViewControllerTitle = "Area Code";
		CodeViewControllerSearchButton = "Search";
		DailPadViewControllerTitle = "Dial Pad";
		DialPadPlaceholder = "Phone Number";
		DialPadCallingTo = "You are calling to";
		RegionalClockViewControllerTitle =  "Regional Clock";
		CodeResultViewController_Title = "Area";
		CodeResultViewController_CODE_Title = "Country Code-Area Code:";
		// Holds an image file name as plain text, unlike callPic, which holds a compiled resource
		// id. chinese() stores the same name with a _chi suffix.
		CodeResultViewController_Call_Now = "btn_callNow.png";
		SettingViewControllerTitle = "Setting";
		SettingTableViewController_prefix_label_1st = "IDD007 + Area Code";
		// The leading spaces are part of the label text, so trimming or reformatting the literal
		// changes what is displayed.
		SettingTableViewController_prefix_label_2nd = "           BUSINESS 007 Prefix";
		SettingTableViewController_Dial_With_Prefix_Tag = "Dial using ACME Business 007 prefix";
		SettingTableViewController_Language_Header = "Language";
		SettingTableViewController_Language_SegmentedCtl_Header = "  Language";
		// This value is identical in both methods, so the language prompt reads the same whichever
		// language is active.
		SettingTableViewController_Language_Tag = "選擇喜好的語言";
		SettingViewController_prefix_label = "Dial using ACME";
		About_Us_Title = "About Us";	
		Destination_Time = "Destination Time: ";
		SearchBarPlaceholder = "Search Destination"; 
		// As with several other labels, the padding lives inside the string rather than in any
		// layout code shown here.
		SettingTableViewController_Time_Format_Label_1st = "  24-Hour Time";
		SettingTableViewController_Color_SegmentedCtl_Label = "Regional Clock Theme Colour";
		SettingTableViewController_Color_SegmentedCtl_Label_Blue = "Blue";
		SettingTableViewController_Color_SegmentedCtl_Label_Red = "Red";
		SettingTableViewController_Color_SegmentedCtl_Label_Green = "Green";
		SettingTableViewController_Color_SegmentedCtl_Label_Yellow = "Yellow";
		// R has no import here, so it resolves to R in com.zentevan.utilities. Each id assigned
		// here has a "_chi" counterpart in chinese(), and both drawables must exist or this will
		// not compile.
		logopic=R.drawable.topright_logo_en;
		callPic = R.drawable.btn_callnow;
		toggle_button_open = R.drawable.toggle_button_open;
		toggle_button_close = R.drawable.toggle_button_close;
		
		About_Us_logo = R.drawable.logo_aboutus;
		// Each paragraph is a single literal. In the bullet-list strings, each item is a bullet
		// character and a tab, and items are separated by three line breaks. Edits must keep those
		// escapes, or the spacing between items changes.
		About_Us_Context_P1 ="ACME is a leading ICT service provider strictly focusing on the business sector. We have an extensive portfolio of ICT capability that encompasses an end-to-end ICT services ranging from basic telephony system to sophisticated enterprise applications and solutions.";
		About_Us_Context_P2 = "Sales Hotline:";
		// The hotline number is the same in both methods and is kept in its own field, separate
		// from the label text in P2.
		About_Us_Context_P2_Number = "555-0100";
		About_Us_Context_User_Guide_Header = "User Guide";
		About_Us_Context_P3_Header = "Area Code";
		About_Us_Context_P3 = "•	Press “Area Code” for the full country list in alphabetical order.\n\n\n•	Browse for the destination country with its respective country code next to it.\n\n\n•	Press the country and the list of its area codes will be shown.\n\n\n•	Press the destination region and you will see the calling code, time zone and time clock.\n\n\n•	You can also press “Search” to enter the destination country and area directly.\n\n\n•	Press “Call Now”. The IDD007 prefix (if you have enabled IDD007 setting) and calling code will be inserted to the Dial Pad automatically.";
		About_Us_Context_P4_Header = "Dial Pad";
		About_Us_Context_P4 ="•	Enter the destination phone number directly after the IDD007 prefix (if you have enabled IDD007 setting) and calling code.\n\n\n•	You can also press the “Phone Book” icon to add any contact numbers from your mobile phone contacts.";
		About_Us_Context_P5_Header = "Regional Clock";
		About_Us_Context_P5 = "•	You can set a default destination clock here.\n\n\n•	Simply press “Edit” and input the destination place. ";
		About_Us_Context_P6_Header = "Setting";
		About_Us_Context_P6 = "•	Language - Chinese or English\n\n\n•	Hour format - 12 hour or 24 hour\n\n\n•	Theme Colour – Pick  your favourite theme colour\n\n\n•	IDD007 -Turn on IDD007 if you are ACME IDD007 users.\n\n\n -The 007 prefix will be inserted to the Dial Pad automatically when you make IDD calls.\n\n\n-No 007 prefix will be inserted when you turn off this option.";
		About_Us_Context_P7_Header = "About Us";
		About_Us_Context_P7 = "•	You can check out any ACME latest offers here.";
		About_Us_Context_P8_Header = "Terms of Use";
		About_Us_Context_P8 ="Please read the Terms below very carefully. By accessing this Gadget and any information provided, you agree to be bound by these Terms.";
		About_Us_Context_P9_Header = "Copyright and Trademarks";
		About_Us_Context_P9 = "ACME Telecom Company (“ACME”) owns the trademarks, logos and service marks displayed on this Gadget. These may not be used without the written permission of ACME. Materials on this Gadget are protected by copyright. No part of these materials may be modified, reproduced, stored in a retrieval system, transmitted, copied, distributed or used in any other way for commercial or public purposes without ACME’s prior written consent.";
		About_Us_Context_P10_Header = "Use of this Gadget";
		About_Us_Context_P10 = "This Gadget is pre-set with IDD007 service which is accessible to customers registered for IDD007 service via their mobile numbers in Hong Kong. If your mobile number is not registered for IDD007 service, then IDD calls made via this Gadget will be directed to ACME’s hotline for registration.\n\n\nIDD007 service is subject to  standard IDD007 calling rates as published which can also be obtained through our hotline at (852) 555 0199. Standard IDD007 calling rates are exclusive of any mobile phone airtime charges and customers shall be responsible for the relevant mobile phone airtime charges.\n\n\nIf you turn off the IDD007 setting in this Gadget to make IDD calls, you may make IDD calls through your selected IDD service provider and you shall be responsible for the relevant IDD and mobile phone air time charges.\n\n\nIDD007 service is subject to ACME’s General Terms & Conditions of Service and applicable Tariffs as published and amended by ACME from time to time.";
		About_Us_Context_P11_Header = "Limitation of Liability";
		About_Us_Context_P11 = "IN NO EVENT SHALL ACME  OR ITS AFFILIATES BE LIABLE FOR ANY LOSSES OR DAMAGES, DIRECT OR INDIRECT, SPECIAL, INCIDENTAL, OR CONSEQUENTIAL LOSSES OR DAMAGES, LOSS OF PROFIT, LOSS OF BUSINESS, LOSS OF REVENUE, LOSS OF GOODWILL, LOSSS OF USE OF DATA OR ANTICIPATED SAVINGS, LOSSES OR EXPENSES ARISING IN CONNECTION WITH THIS GADGET OR USE THERE OR INABILITY TO USE BY ANY PARTY OR IN CONNECTION WITH ANY FAILURE OF PERFORMANCE, ERROR, OMISSION, INTERRUPTION, DEFECT, DELAY IN OPERATION OR TRANSMISSION, COMPUTER VIRUS OR LINE OR SYSTEM FAILURE, EVEN IF ACME OR REPRESENTATIVES THEREOF, ARE ADVISED OF THE POSSIBILITY OF SUCH DAMAGES, LOSSES OR EXPENSES.";
		About_Us_Context_P12_Header = "No Warranties";
		About_Us_Context_P12 = "ACME makes no warranty that this Gadget will be error-free. This Gadget, such information and materials are provided “as is” without warranty of any kind, either express or implied. In particular, no warranty regarding non-infringement, security, accuracy, performance, fitness for a purpose or freedom from computer viruses is given in connection with such information and materials.";
		About_Us_Context_P13_Header = "Governing Law and Jurisdiction";
		About_Us_Context_P13 = "Use of this Gadget shall be governed by the laws of the Hong Kong Special Administrative Region of the People’s Republic of China and subject to the exclusive jurisdiction of the courts of the Hong Kong Special Administrative Region of the People’s Republic of China.\n\n\nRemark: In the event of any inconsistency or conflict between English and Chinese version, the English version shall prevail to the extent of such inconsistency or conflict.";
		About_Us_Context_P15 = "Disclaimer\n\n\nACME makes no warranty, statement or representation, express or implied, with respect to the accuracy, availability, completeness or usefulness of the information, contained herein, and shall not have any legal liability or responsibility for any loss from the use of the information. ACME’s standard rates will apply for IDD007 calls.";
		
		About_Us_Banner_1 = "http://www.shop.example/link/en/iPhone_Banner1.html";
		About_Us_Banner_2 = "http://www.shop.example/link/en/iPhone_Banner2.html";
		About_Us_Banner_3 = "http://www.shop.example/link/en/iPhone_Banner3.html";
		About_Us_Banner_4 = "http://www.shop.example/link/en/iPhone_Banner4.html";
		About_Us_Banner_5 = "http://www.shop.example/link/en/iPhone_Banner5.html";
		
		
		// Holds only a path fragment, made of a slash and a two-letter language tag, rather than a
		// full address. chinese() sets the matching tag for its language.
		About_US_URL = "/en";
	}
	
	/**
	 * Mirrors english(), with the same fields in the same order but Chinese text and _chi
	 * drawables. When adding a field, assign it in both methods. Otherwise, switching language
	 * leaves the previous language's value in place, or null or 0 if no language had been set
	 * before.
	 */
	public void chinese(){
		EditButton = "编辑";
		CodeViewControllerTitle = "國家";
		CodeViewControllerSearchButton = "搜尋";
		DailPadViewControllerTitle = "撥號";
		DialPadPlaceholder = "電話號碼";
		DialPadCallingTo = "致電到";
		RegionalClockViewControllerTitle =  "各地時間";
		CodeResultViewController_Title = "地區";
		CodeResultViewController_CODE_Title = "國家編號-地區號碼";
		CodeResultViewController_Call_Now = "btn_callNow_chi.png";
		SettingViewControllerTitle = "設定";
		SettingTableViewController_prefix_label_1st = "IDD007 + 國家號碼";
		// These prefix and dial labels repeat the English text used in english(), so they do not
		// change on a language switch.
		SettingTableViewController_prefix_label_2nd = "           BUSINESS 007 Prefix";
		SettingTableViewController_Dial_With_Prefix_Tag = "Dial using ACME Business 007 prefix";
		SettingTableViewController_Language_Header = "語言";
		SettingTableViewController_Language_SegmentedCtl_Header = "語言";
		SettingTableViewController_Language_Tag = "選擇喜好的語言";
		SettingViewController_prefix_label = "Dial using ACME";
		About_Us_Title = "關於我們";
		Destination_Time = "目的地時間: ";
		SearchBarPlaceholder = "搜尋地方"; 
		// The color labels for green and yellow, like this one, carry leading spaces inside the
		// literal, while blue and red do not.
		SettingTableViewController_Time_Format_Label_1st = "  24 小時制";
		SettingTableViewController_Color_SegmentedCtl_Label = "  地區時鐘主色";
		SettingTableViewController_Color_SegmentedCtl_Label_Blue = "藍色";
		SettingTableViewController_Color_SegmentedCtl_Label_Red = "紅色";
		SettingTableViewController_Color_SegmentedCtl_Label_Green = "  綠色";
		SettingTableViewController_Color_SegmentedCtl_Label_Yellow = "  黃色";
		// Switching to these ids is what changes the logo, call button and toggle images with the
		// language. Only integer ids are stored here, and no image is loaded.
		logopic=R.drawable.topright_logo_chi;
		callPic = R.drawable.btn_callnow_chi;
		toggle_button_open = R.drawable.toggle_button_open_chi;
		toggle_button_close = R.drawable.toggle_button_close_chi;
		
		About_Us_logo = R.drawable.logo_aboutus_chi;
		About_Us_Context_P1 = "恒通為本港具領導地位的資訊及通訊科技 (ICT) 服務供應商，專注服務商業客戶。恒通的ICT服務範圍非常廣泛，由基本的電話系統以至複雜的企業應用方案均一應俱全。";
		About_Us_Context_P2 = "銷售熱線:";
		About_Us_Context_P2_Number = "555-0100";		
		About_Us_Context_User_Guide_Header = "用戶指南";
		About_Us_Context_P3_Header = "區號";
		About_Us_Context_P3 = "•	按「區號」瀏覽以英文字母順序排列的完整國家列表。\n\n\n•	搜尋目的地國家，有關之國家代號將在其旁邊顯示。\n\n\n•	點按目的地國家，其區號列表將在下方顯示。\n\n\n•	點按目的地所屬地區即可查閱其電話撥號、時區及時鐘。\n\n\n•	按「即時通話」，IDD007接駁號碼 (必須啟動IDD007設定)及海外撥號將自動加到撥號版。";
		About_Us_Context_P4_Header = "撥號版";
		About_Us_Context_P4 ="•	直接於IDD007接駁號碼 (必須啟動IDD007設定)及海外撥號後方加入目的地之電話號碼。\n\n\n•	用戶亦可按「通訊錄」圖示，直接加入儲存在手機上的聯絡人電話號碼。";
		About_Us_Context_P5_Header = "地區時鐘";
		About_Us_Context_P5 = "•	用戶可在此設定預設的地區時鐘。\n\n\n•	只須按「輸入」即可加入目的地之名稱。";
		About_Us_Context_P6_Header = "設定";
		About_Us_Context_P6 = "•	語言 – 中文或英文\n\n\n•	時間顯示模式 – 12小時或24小時\n\n\n•	主題顏色 – 用戶可選擇其喜愛的顏色\n\n\n•	IDD007 -恒通IDD007服務之用戶請啟動IDD007。\n\n\n-用戶撥打長途電話時，IDD007接駁號碼將自動加入撥號版。\n\n\n-如用戶關閉此選項，IDD007接駁號碼將不會自動加入撥號版。";
		About_Us_Context_P7_Header = "關於我們";
		About_Us_Context_P7 = "•	用戶可於此隨時查閱恒通之最新優惠。";
		About_Us_Context_P8_Header = "使用條款";
		About_Us_Context_P8 ="請細心閱讀以下條款。閣下使用本應用程式及接收本應用程式之任何資料，即表示同意接受下列之條款約束。";
		About_Us_Context_P9_Header = "商標及版權所有";
		About_Us_Context_P9 = "恒通集團(「恒通」)擁有本應用程式所展視之商標、標誌及服務標誌。未經恒通之書面批准，任何人士均不得使用。本應用程式所載內容均受版權保護。未經九未經恒通書面批准，不得將該等資料之任何部份予以修改、複製、儲存於檢索系統、傳送、製作副本、分發、使用、作為創作材料或用作其他商業或公開用途。";
		About_Us_Context_P10_Header = "使用本應用程式";
		About_Us_Context_P10 = "本應用程式已預設恒通IDD007撥打長途電話，IDD007之用戶可使用其登記的香港手提電話號碼撥打IDD007長途電話。非IDD007用戶使用本應用程式撥打IDD007將會被轉駁至恒通之客戶服務熱線登記IDD007服務。\n\n\n當用戶使用IDD007服務，用戶須向恒通繳付恒通公佈之IDD007標準收費，該收費詳情可致電(852) 555 0199索取。IDD007標準收費並不包括流動電話供應商之通話費用，用戶需自行負責有關之費用。\n\n\n當你關閉本應用程式之IDD007設定，你仍能以自行登記之長途電話供應商撥打長途電話，並須繳付相關的長途電話費用及流動電話供應商之通話費用。\n\n\nIDD007服務收費乃根據恒通公佈及隨時修訂的恒通通用服務條款及條件及有關收費標準提供。";
		About_Us_Context_P11_Header = "有限責任";
		About_Us_Context_P11 = "對任何人就本應用程式，或其使用，或無法使用所引起，或任何未能履約、錯誤、遺漏、中斷、失效、傳遞或程序上之延誤，電腦病毒或連線，系統故障等所引起之任何損害，直接或間接又或是特定，附隨或後果性損害、損失或費用、溢利、生意、收入、商譽的損失、數據損壞或預期節省的損失或其他損失，縱使恒通或其代表曾被告知有關上述損失或費用支出之可能性，恒通或其相關連機構於任何情形下均不負賠償責任。";
		About_Us_Context_P12_Header = "不作保證";
		About_Us_Context_P12 = "恒通並不保證本應用程式沒有任何錯誤。本應用程式所提供之資訊乃以當時情況提供，所提供之資料概不作出明確或暗示的保證，尤其並無就該資料並非侵犯權利、保密、準確度、表現、適用於個別目的之程度或該等資訊內不含有電腦病毒作出保證。";
		About_Us_Context_P13_Header = "監管法律及法院";
		About_Us_Context_P13 = "本應用程式之使用乃香港特別行政區法律約束及香港特別行政區法院擁有作出判決的專屬管轄權。\n\n\n註: 中英文本如有歧異，應以英文本為準。";
		About_Us_Context_P15 = "聲明\n\n\n恒通對於本應用程式所載資料的準確性,可用性, 完整性或效用，概不作出明確或暗示的保證、聲明或陳述,對於提供或使用這些資料引致任何損失，亦不負任何法律承擔或責任。以IDD007撥打電話將收取恒通之標準收費。";
		
		// Same five pages as the English banners, under the zh segment. Banner n keeps the same
		// page name in both methods.
		About_Us_Banner_1 = "http://www.shop.example/link/zh/iPhone_Banner1.html";
		About_Us_Banner_2 = "http://www.shop.example/link/zh/iPhone_Banner2.html";
		About_Us_Banner_3 = "http://www.shop.example/link/zh/iPhone_Banner3.html";
		About_Us_Banner_4 = "http://www.shop.example/link/zh/iPhone_Banner4.html";
		About_Us_Banner_5 = "http://www.shop.example/link/zh/iPhone_Banner5.html";
		
		// Paired with the English fragment set at the end of english(). After chinese() runs,
		// readers get the zh fragment.
		About_US_URL = "/zh";
	}
	
	
}
