/*
 * Drives the genealogy book screens under Robolectric with native graphics, against the local
 * server that AppRun brings up once for the class. Each test logs a user in, which sets the shared
 * static me whose token every seed call carries, then fills the server with the records it needs
 * before opening a book's detail screen. From that screen it walks into the PDF, volume, ancestor
 * and donation screens by tapping views and waiting on AppRun until the server's answers are
 * drawn. Results are checked on screen, in the server's recorded requests, and in its account map,
 * which account reaches by reflection and which tests also change directly to set coupons and
 * balances.
 */
package com.misaren.baoku.genealogy;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.AncestorActivity;
import com.misaren.baoku.activity.genealogy.AncestorPersonageActivity;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.activity.genealogy.GenealogyGridActivity;
import com.misaren.baoku.activity.genealogy.GenealogyJuanActivity;
import com.misaren.baoku.activity.genealogy.GenealogyPdfActivity;
import com.misaren.baoku.activity.genealogy.GenealogyPreviewActivity;
import com.misaren.baoku.activity.genealogy.CitangDetailActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryListActivity;
import com.misaren.baoku.activity.genealogy.SponsorActivity;
import com.misaren.baoku.activity.me.PuQuanBuyActivity;
import com.misaren.baoku.chat.ChatJobsTest;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baselibrary.control.FileUtils;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Genealogy books: volumes, pages for coupons, ancestors and donations, from a book's detail screen as the tree and relation screens open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class GenealogyJobsTest {

    /**
     * Login result of the user last assigned here; seed reads its token, so a test must log in
     * before seeding, and as a static field it carries over between tests until a test reassigns
     * it.
     */
    private static JSONObject me;

    /**
     * Runs once before the class's tests; the same call also returns the server's base URL, which
     * upload and the seeded PDF links build on.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /**
     * Asks AppRun to close the screens a test left open, after every test whether it passed or
     * failed, so the next test does not find them.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * Posts json to path as the current user by adding me's token, and returns the response's
     * result object, for example a created record whose _key a test reuses; it throws a
     * NullPointerException if me is still unset.
     */
    private static JSONObject seed(String path, String json) {
        JSONObject r = JSONObject.parseObject(json);
        r.put("token", me.getString("token"));
        return AppRun.call("POST", path, r.toJSONString()).getJSONObject("result");
    }

    /** The stand-in's account of a user, as an operator sees it (coupons and money held before the test). */
    @SuppressWarnings("unchecked")
    public static JSONObject account(String mobile) throws Exception {
        // The server object keeps its accounts in a private map, so reflection opens it; keys are
        // the prefix 86- followed by the mobile, an unknown mobile yields null, and the returned
        // JSONObject is the map's own entry, so a put on it changes the server's account directly.
        java.lang.reflect.Field f = AppRun.SERVER.getClass().getDeclaredField("accountsByMobile");
        f.setAccessible(true);
        return ((Map<String, JSONObject>) f.get(AppRun.SERVER)).get("86-" + mobile);
    }

    /** The book's detail, opened by its key as the ancestor and relation screens open it. */
    static GenealogyDetailActivity book(String gcKey, String name) {
        // The detail screen reads the book's key from the gcKey extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyDetailActivity.class).putExtra("gcKey", gcKey);
        GenealogyDetailActivity detail = AppRun.open(GenealogyDetailActivity.class, intent);
        // Waiting for the title to equal name shows the server's detail answer has been bound, so
        // callers can read the rest of the binding; a timeout fails here rather than later on an
        // empty view.
        assertTrue(AppRun.waitFor(() -> name.equals(detail.mBinding.collectLayout.titleText.getText().toString())));
        return detail;
    }

    /**
     * Builds an in-memory PDF of the given number of A6 pages, each with a dark red rectangle
     * filled from (20,20) to (220,320) in PDF points and the rest left white; the bytes are both
     * uploaded and later compared with the copy the app caches.
     */
    private static byte[] pdf(int pages) throws Exception {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage(PDRectangle.A6);
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    // RGB 0.6, 0.1, 0.1 becomes about 153, 25, 25 in 8-bit channels, which the
                    // later check of red above 100 and green below 80 relies on.
                    s.setNonStrokingColor(0.6f, 0.1f, 0.1f);
                    // An A6 page is about 298 by 420 points, so its centre, near (149, 210), lies
                    // inside this rectangle, while the top-left corner of the rendered page lies
                    // outside it.
                    s.addRect(20, 20, 200, 300);
                    s.fill();
                }
            }
            // Saving inside the try-with-resources writes the bytes before the document is closed.
            doc.save(out);
            return out.toByteArray();
        }
    }

    /**
     * Posts the bytes to the server's upload endpoint under name and returns the URL the server
     * serves that file from, which the seeded theme then lists as a volume.
     */
    private static String upload(String name, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server() + "upload?key=" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(data);
        }
        // HttpURLConnection completes the request only when a response is asked for; opening the
        // input stream here finishes the upload before its URL is used, and it throws an
        // IOException when the server answers with an error status.
        c.getInputStream().close();
        return AppRun.server() + "files/" + name;
    }

    /**
     * Settles pending work so the latest dialog is the one just shown, then presses its positive
     * button; the cast fails if that dialog is not a support AlertDialog.
     */
    private static void confirm() {
        AppRun.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Joins the tv_name texts of the list's attached child views in order with no separator, so
     * only rows laid out on screen count; the donor tabs compare it with strings such as
     * 用户0005用户0006.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        return names.toString();
    }

    /**
     * The same join over the direct children's tvTitle texts; in the sponsor layouts the first
     * child is the 我要赞助 entry, which is why the expected strings begin with it.
     */
    private static String titles(ViewGroup sponsors) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < sponsors.getChildCount(); i++) {
            titles.append(((TextView) sponsors.getChildAt(i).findViewById(R.id.tvTitle)).getText());
        }
        return titles.toString();
    }

    /** Picks the donation's use at the row in its dialog. */
    private static void use(SponsorActivity sponsor, int row) {
        // Tapping the usage field shows a dialog fragment; settling lets the fragment manager
        // attach it before it is looked up by tag.
        sponsor.mBinding.tvUsageSelect.performClick();
        AppRun.settle();
        // Rows sit in the dialog's container in order and each click goes to the row's btv_name
        // view; row is zero-based, so row 1 gives 祭祖 and a recorded donateUsage of 2 in the
        // donation test.
        DialogFragment uses = (DialogFragment) sponsor.getSupportFragmentManager().findFragmentByTag("SponsorTypeDialogFragment");
        ((ViewGroup) uses.getDialog().findViewById(R.id.container)).getChildAt(row).findViewById(R.id.btv_name).performClick();
    }

    /**
     * After settling, the pay-password fragment is found by PayPwdInputDialog.TAG and the first
     * EditText under its window's decor view gets the digits; no button is pressed, and the tests
     * expect payment to go ahead once the text is set. If no such dialog is showing, the lookup
     * yields null and the call fails.
     */
    private static void pin(FragmentActivity act, String digits) {
        AppRun.settle();
        DialogFragment pin = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((EditText) find(pin.getDialog().getWindow().getDecorView(), EditText.class)).setText(digits);
    }

    /**
     * Depth-first pre-order search: returns view itself when it is an instance of type, otherwise
     * the first match among its children in child order, or null; a view that is not a ViewGroup
     * skips the loop because the instanceof test sits in its condition.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The open book's PDF volumes are listed; the one tapped is downloaded from the server and its page drawn. */
    @Test
    public void bookPdfVolumeIsDownloadedAndDrawn() throws Exception {
        // Logging in first sets me, which every seed call below needs for its token.
        me = AppRun.login("13960000001", "secret1");
        // The two-page PDF is kept so the file cached after downloading volume two can be compared
        // with it byte for byte.
        byte[] second = pdf(2);
        String one = upload("g1-vol1.pdf", pdf(1));
        String two = upload("g1-vol2.pdf", second);
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g1\",\"genealogyName\":\"陈氏宗谱\",\"isPdfURL\":1}");
        seed("gresource/theme", "{\"gcId\":\"g1\",\"name\":\"封面图片\",\"content\":[{\"bookCover\":{\"title\":\"陈氏宗谱\"},"
                + "\"pdfURL\":[\"" + one + "\",\"" + two + "\"]}]}");
        // g0's theme lists a PDF too, yet its detail sets isPdfURL to 0, so the hidden button
        // shows the detail's flag, not the theme's links, decides whether the PDF button appears.
        seed("gresource/theme", "{\"gcId\":\"g0\",\"name\":\"封面图片\",\"content\":[{\"bookCover\":{\"title\":\"别谱\"},\"pdfURL\":[\"" + one + "\"]}]}");
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g0\",\"genealogyName\":\"无图之谱\",\"isPdfURL\":0}");
        assertEquals(View.GONE, book("g0", "无图之谱").mBinding.collectLayout.pdfButton.getVisibility());

        GenealogyDetailActivity detail = book("g1", "陈氏宗谱");
        detail.mBinding.collectLayout.pdfButton.performClick();
        // AppRun.follow returns the grid screen started from the detail; the grid is expected to
        // show one cell for each of the two PDF URLs seeded for g1.
        GenealogyGridActivity grid = AppRun.follow(detail, GenealogyGridActivity.class);
        RecyclerView cells = grid.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> cells.getChildCount() == 2));
        // Storage permissions are granted before the tap, since the reader saves the download to
        // the cache path checked at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cells.getChildAt(1).performClick();
        GenealogyPdfActivity reader = AppRun.follow(grid, GenealogyPdfActivity.class);
        // The confirmation is pressed only when the latest dialog is a support AlertDialog that is
        // still showing; otherwise the download goes ahead without it.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            confirm(); // the download is confirmed off Wi-Fi
        }
        ViewPager pages = reader.mBinding.contentLayout.viewPager;
        // The pager must report both pages and its first child's ImageView must already hold a
        // BitmapDrawable, so the rendered page exists before its pixels are read.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter().getCount() == 2 && pages.getChildCount() > 0
                && ((ImageView) pages.getChildAt(0).findViewById(R.id.iv_pdf)).getDrawable() instanceof BitmapDrawable));
        // The seek bar's maximum is the chosen volume's page count, 2, which tells volume two from
        // the one-page volume one.
        assertEquals(2, reader.mBinding.contentLayout.controlBar.seekBar.getMax());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0).findViewById(R.id.iv_pdf)).getDrawable()).getBitmap();
        // The bitmap's centre maps to the page's centre, inside the filled rectangle, so its
        // colour must be strongly red.
        int drawn = page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
        assertTrue(Color.red(drawn) > 100 && Color.green(drawn) < 80);
        // ORing in 0xFF000000 forces the alpha byte to opaque, so the corner is compared with
        // white on colour alone.
        assertEquals(Color.WHITE, page.getPixel(1, 1) | 0xFF000000);
        // The cached file takes the last part of the URL as its name and must hold exactly the
        // uploaded bytes.
        assertArrayEquals(second, Files.readAllBytes(new File(FileUtils.getCachePath(), "g1-vol2.pdf").toPath()));
    }

    /**
     * Logs in as mobile, stores the result in me and sets the account's payment PIN to 123456
     * through payment/accountUpdate, the PIN every later pin call types and
     * verifyPINAndGenerateToken checks.
     */
    private static JSONObject login(String mobile) throws Exception {
        me = AppRun.login(mobile, "secret1");
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + me.getString("token") + "\",\"paymentPIN\":\"123456\"}");
        return me;
    }

    /**
     * Presses tv_sure on the dialog fragment found by tag, settling before so the fragment is
     * attached and after so whatever the press opens, another dialog or a screen, is in place for
     * the next step; a missing fragment fails with a NullPointerException.
     */
    private static void sure(FragmentActivity act, String tag) {
        AppRun.settle();
        DialogFragment d = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(tag);
        d.getDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.settle();
    }

    /**
     * Opens the book's volume list from its image button and waits for exactly two rows, so it
     * only suits books seeded with two volumes; it then taps the row at index and returns the page
     * preview once its title reads 1/15, the first of the fifteen page URLs seeded per volume.
     */
    private static GenealogyPreviewActivity volume(GenealogyDetailActivity detail, int index) {
        detail.mBinding.collectLayout.imageButton.performClick();
        GenealogyJuanActivity volumes = AppRun.follow(detail, GenealogyJuanActivity.class);
        RecyclerView rv = volumes.mBinding.recyclerView;
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() == 2));
        rv.getChildAt(index).performClick();
        GenealogyPreviewActivity pages = AppRun.follow(volumes, GenealogyPreviewActivity.class);
        assertTrue(AppRun.waitFor(() -> "1/15".equals(String.valueOf(pages.customToolbar.getTitle())))); // its pages are shown before a user taps 下载
        return pages;
    }

    /** A volume's pages are downloaded for coupons after the pay PIN; one holding too few is sent to buy more. */
    @Test
    public void volumeIsDownloadedWithCoupons() throws Exception {
        login("13960000002");
        // Coupons are put straight on the server's account so the charge can be read back from it
        // afterwards.
        account("13960000002").put("pujuan", 500);
        // The detail marks the book as having images in volumes 1 and 2, which the volume list
        // shows as its two rows.
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g2\",\"genealogyName\":\"黄氏族谱\",\"isHasImage\":true,\"imageVolume\":[\"1\",\"2\"]}");
        for (String v : new String[]{"1", "2"}) {
            StringBuilder urls = new StringBuilder();
            // Each volume gets fifteen page URLs, which gives the 1/15 title, while imageNum is
            // 30; the charge checked below matches 30 pages, not fifteen.
            for (int i = 0; i < 15; i++) {
                urls.append(i == 0 ? "" : ",").append("\"").append(AppRun.server()).append("files/g2-").append(v).append(i).append(".png\"");
            }
            seed("gimage/gcVolumeImageList", "{\"gcKey\":\"g2\",\"volume\":\"" + v + "\",\"imageNum\":30,\"data\":[" + urls + "]}");
        }
        GenealogyPreviewActivity pages = volume(book("g2", "黄氏族谱"), 1);
        // tv_text1 in the preview's toolbar is the download action.
        pages.customToolbar.findViewById(R.id.tv_text1).performClick();
        sure(pages, "CommonDialog"); // 30 pages at 5 coupons
        pin(pages, "123456");
        // The HintInfoDialog appearing marks the download as accepted after the PIN.
        assertTrue(AppRun.waitFor(() -> pages.getSupportFragmentManager().findFragmentByTag("HintInfoDialog") != null));
        // 500 coupons held minus 30 pages at 5 each, 150, leaves 350.
        assertEquals(350, account("13960000002").getIntValue("pujuan"));
        // Reopening the book and taking the other volume checks that the unlock covers the whole
        // book, not one volume.
        GenealogyPreviewActivity other = volume(book("g2", "黄氏族谱"), 0);
        other.customToolbar.findViewById(R.id.tv_text1).performClick(); // the book is unlocked: nothing more is asked
        assertTrue(AppRun.waitFor(() -> other.getSupportFragmentManager().findFragmentByTag("HintInfoDialog") != null));
        // The coupons stay at 350, so nothing was charged a second time.
        assertEquals(350, account("13960000002").getIntValue("pujuan"));

        // A second user holding 100 coupons, fewer than the 150 that 30 pages cost.
        login("13960000003");
        account("13960000003").put("pujuan", 100);
        GenealogyPreviewActivity poor = volume(book("g2", "黄氏族谱"), 1);
        poor.customToolbar.findViewById(R.id.tv_text1).performClick();
        sure(poor, "CommonDialog");
        sure(poor, "CommonDialog"); // too few coupons: buy more
        // The coupon purchase screen must be started from the preview.
        AppRun.follow(poor, PuQuanBuyActivity.class);
        // Neither did the coupons change nor did a PIN dialog appear, so no charge was attempted.
        assertEquals(100, account("13960000003").getIntValue("pujuan"));
        assertNull(poor.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG));
    }

    /** The book's ancestors are listed; one tapped is shown, and the arrows walk to the child and the younger brother. */
    @Test
    public void ancestorsAreWalkedPersonByPerson() throws Exception {
        login("13960000004");
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g3\",\"genealogyName\":\"林氏族谱\",\"isMyGenealogy\":1}");
        // Three persons of family f3: one at level 1 and two at level 2; the taps below reach the
        // first level-2 person as the child and the second as the younger brother.
        seed("myGenealogy/myAncestorTree", "{\"genealogyKey\":\"g3\",\"familyKey\":\"f3\",\"_key\":\"a1\",\"name\":\"林始祖\",\"vn\":\"德\",\"level\":1}");
        seed("myGenealogy/myAncestorTree", "{\"genealogyKey\":\"g3\",\"familyKey\":\"f3\",\"_key\":\"a2\",\"name\":\"林长房\",\"vn\":\"仁\",\"level\":2}");
        seed("myGenealogy/myAncestorTree", "{\"genealogyKey\":\"g3\",\"familyKey\":\"f3\",\"_key\":\"a3\",\"name\":\"林次房\",\"vn\":\"义\",\"level\":2}");
        GenealogyDetailActivity detail = book("g3", "林氏族谱");
        detail.mBinding.ancesTreeText.performClick();
        AncestorActivity ancestors = AppRun.follow(detail, AncestorActivity.class);
        RecyclerView rv = ancestors.findViewById(R.id.recycler_view);
        // One row for each seeded person.
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() == 3));
        int[] list = new int[2];
        int[] bar = new int[2];
        // Window coordinates let the list's top edge be compared with the toolbar's bottom edge;
        // index 1 of each array holds the y value.
        rv.getLocationInWindow(list);
        ancestors.customToolbar.getLocationInWindow(bar);
        assertTrue(list[1] >= bar[1] + ancestors.customToolbar.getHeight()); // the list stands below the toolbar
        // Row 0 is the level-1 ancestor, whose name appears in placeText and whose vn in nameText.
        rv.getChildAt(0).performClick();
        AncestorPersonageActivity person = AppRun.follow(ancestors, AncestorPersonageActivity.class);
        assertTrue(AppRun.waitFor(() -> "林始祖".equals(person.mBinding.placeText.getText().toString())));
        assertEquals("德", person.mBinding.nameText.getText().toString());
        assertFalse(person.mBinding.photoFifth.isEnabled()); // the first ancestor has no father to go up to
        // photoFirst steps down to the first child, 林长房; photoFourth then steps across to his
        // younger brother, 林次房, whose vn 义 is checked last.
        person.mBinding.photoFirst.performClick();
        assertTrue(AppRun.waitFor(() -> "林长房".equals(person.mBinding.placeText.getText().toString())));
        person.mBinding.photoFourth.performClick();
        assertTrue(AppRun.waitFor(() -> "林次房".equals(person.mBinding.placeText.getText().toString())));
        assertEquals("义", person.mBinding.nameText.getText().toString());
    }

    /** A donation from the balance is paid with the PIN and taken from the wallet; none is sent before a use is chosen; the book's 个人赞助 lists it and a later one, oldest and newest first in its two tabs; one from an ancestral hall's screen names the hall; the book's 机构赞助 is given in the name of one of the user's halls, chosen in the picker. */
    @Test
    public void donationFromTheBalanceIsPaidWithThePin() throws Exception {
        login("13960000005");
        // A balance of 300: the 200 given here leaves 100, and the hall donation later leaves 50.
        account("13960000005").put("balance", 300.0);
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g5\",\"genealogyName\":\"郑氏族谱\"}");
        GenealogyDetailActivity detail = book("g5", "郑氏族谱");
        // The first child of personSponsorLayout is the 我要赞助 entry, which opens the donation
        // screen for this book.
        detail.mBinding.personSponsorLayout.getChildAt(0).performClick();
        SponsorActivity sponsor = AppRun.follow(detail, SponsorActivity.class);
        AppRun.settle();
        find(sponsor.mBinding.flexlayout.getChildAt(1), TextView.class).performClick(); // 200
        // Paying before any use is chosen: the PIN is typed, yet the server must record no
        // donation and the balance must stay 300.
        sponsor.mBinding.goPay.performClick();
        pin(sponsor, "123456");
        AppRun.settle();
        assertTrue(AppRun.SERVER.records("payment/genealogyOrOrgDonate").isEmpty());
        assertEquals(300.0, account("13960000005").getDoubleValue("balance"), 0.001);

        use(sponsor, 1);
        assertEquals("祭祖", sponsor.mBinding.tvUsageSelect.getText().toString());
        sponsor.mBinding.goPay.performClick();
        pin(sponsor, "123456");
        // The donation screen finishing marks the payment as completed.
        assertTrue(AppRun.waitFor(sponsor::isFinishing));
        assertEquals(100.0, account("13960000005").getDoubleValue("balance"), 0.001);
        // The first recorded donation names the book, the 200 chosen and the use picked from row
        // 1.
        JSONObject sent = AppRun.SERVER.records("payment/genealogyOrOrgDonate").get(0);
        assertEquals("g5", sent.getString("toGenealogyKey"));
        assertEquals(200.0, sent.getDoubleValue("amount"), 0.001);
        assertEquals(2, sent.getIntValue("donateUsage")); // usages count from 1
        // A second user donates 50 without the app: its login also set its PIN, so
        // verifyPINAndGenerateToken returns a payment token and the donation is sent with a direct
        // PUT, becoming the second record.
        String other = "{\"token\":\"" + login("13960000006").getString("token") + "\",";
        account("13960000006").put("balance", 80.0);
        String pay = AppRun.call("POST", "payment/verifyPINAndGenerateToken", other + "\"paymentPIN\":\"123456\"}").getString("result");
        AppRun.call("PUT", "payment/genealogyOrOrgDonate", other + "\"paymentToken\":\"" + pay + "\",\"amount\":50,\"byOrgKey\":\"\",\"toGenealogyKey\":\"g5\",\"donateUsage\":1}");
        // Logging back in restores me to the first user before the donor list is opened.
        login("13960000005");
        detail.mBinding.donatePersonLayout.performClick();
        com.misaren.baoku.activity.genealogy.DonateDetailActivity donors = AppRun.follow(detail, com.misaren.baoku.activity.genealogy.DonateDetailActivity.class);
        // Both tabs list the same two donors in opposite orders, oldest first in tab 0 and newest
        // first in tab 1, as the expected strings show.
        for (int tab = 0; tab < 2; tab++) {
            donors.mBinding.tabLayout.getTabAt(tab).select();
            RecyclerView list = donors.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_view);
            String want = tab == 0 ? "用户0005用户0006" : "用户0006用户0005";
            // The wait's result is not asserted; the assertEquals after it reports the actual
            // names if the wait ran out.
            AppRun.waitFor(() -> want.equals(names(list)));
            assertEquals(want, names(list));
        }

        // A hall record made as the first user; its key opens the hall's screen and is later
        // expected as the donation's toOrgKey.
        String hall = seed("culturesite/orgnization", "{\"orgName\":\"郑氏祠堂\",\"orgType\":7,\"locale\":{\"name\":\"福州\"}}").getString("_key");
        CitangDetailActivity citang = AppRun.open(CitangDetailActivity.class, new Intent().putExtra("orgKey", hall));
        assertTrue(AppRun.waitFor(() -> citang.mBinding.llDonatePerson.getChildCount() > 0));
        citang.mBinding.llDonatePerson.getChildAt(0).performClick(); // the hall's screen: the donation names the hall
        SponsorActivity toHall = AppRun.follow(citang, SponsorActivity.class);
        // Row 0 is chosen and no amount is tapped, yet 50 is expected to leave the 100 remaining.
        use(toHall, 0);
        toHall.mBinding.goPay.performClick();
        pin(toHall, "123456");
        assertTrue(AppRun.waitFor(toHall::isFinishing));
        assertEquals(50.0, account("13960000005").getDoubleValue("balance"), 0.001);
        // Record index 2 is the third donation, after the two given to the book.
        assertEquals(hall, AppRun.SERVER.records("payment/genealogyOrOrgDonate").get(2).getString("toOrgKey"));
        // the donation reloads both pages: each shows its persons' and organisations' totals and its donors
        assertTrue(AppRun.waitFor(() -> "个人赞助 ¥250.00".equals(detail.mBinding.personSponsorButton.getText().toString())));
        // The book's persons total of 250 is 200 plus the other user's 50, so the hall donation is
        // not counted for the book, and no organisation has given yet.
        assertEquals("机构赞助 ¥0.00", detail.mBinding.insSponsorButton.getText().toString());
        assertEquals("我要赞助用户0005用户0006", titles(detail.mBinding.personSponsorLayout));
        // The hall's persons total is the 50 given from its screen, and only the first user is
        // listed as its donor.
        assertTrue(AppRun.waitFor(() -> "个人赞助 ¥50.00".equals(citang.mBinding.tvDonatePersonMoney.getText().toString())));
        assertEquals("机构赞助 ¥0.00", citang.mBinding.tvDonateInsMoney.getText().toString());
        assertEquals("我要赞助用户0005", titles(citang.mBinding.llDonatePerson));

        // the book's 机构赞助: none is sent before an organisation is chosen; the picker offers the user's halls
        String shrine = seed("culturesite/orgnization", "{\"orgName\":\"郑氏宗祠\",\"orgType\":7,\"locale\":{\"name\":\"泉州\"}}").getString("_key");
        account("13960000005").put("balance", 250.0); // topped up
        // The first child of insSponsorLayout opens the donation screen for an organisation giving
        // to this book.
        detail.mBinding.insSponsorLayout.getChildAt(0).performClick();
        SponsorActivity byOrg = AppRun.follow(detail, SponsorActivity.class);
        AppRun.settle();
        find(byOrg.mBinding.flexlayout.getChildAt(1), TextView.class).performClick(); // 200
        // Use row 2 and the 200 chip are chosen so the only field left missing is the
        // organisation.
        use(byOrg, 2);
        byOrg.mBinding.goPay.performClick();
        AppRun.settle();
        // Paying without an organisation only shows this toast: no PIN dialog appears and the
        // donation count stays at 3.
        assertEquals("请选择机构", ShadowToast.getTextOfLatestToast());
        assertNull(byOrg.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG));
        assertEquals(3, AppRun.SERVER.records("payment/genealogyOrOrgDonate").size());
        byOrg.mBinding.tvName.performClick();
        DiscoveryListActivity picker = AppRun.follow(byOrg, DiscoveryListActivity.class);
        RecyclerView orgs = picker.mBinding.recyclerLayout.recyclerView;
        // A one-element array lets the lambda keep the matching row, since a lambda may only read
        // effectively final locals; the wait rescans the rows until one reading 郑氏宗祠 is bound.
        View[] row = new View[1];
        assertTrue(AppRun.waitFor(() -> {
            for (int i = 0; i < orgs.getChildCount(); i++) {
                TextView name = orgs.getChildAt(i).findViewById(R.id.tv_location);
                row[0] = name != null && "郑氏宗祠".equals(name.getText().toString()) ? orgs.getChildAt(i) : row[0];
            }
            return row[0] != null;
        }));
        row[0].performClick();
        assertTrue(AppRun.waitFor(picker::isFinishing));
        // The picker's result is handed to the donation screen by hand, with the picker's own
        // intent and result intent; the tvName check then shows the donation screen took the
        // chosen hall.
        shadowOf(byOrg).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("郑氏宗祠", byOrg.mBinding.tvName.getText().toString());
        byOrg.mBinding.goPay.performClick();
        pin(byOrg, "123456");
        assertTrue(AppRun.waitFor(byOrg::isFinishing));
        // The 250 topped up minus 200 leaves 50.
        assertEquals(50.0, account("13960000005").getDoubleValue("balance"), 0.001);
        JSONObject given = AppRun.SERVER.records("payment/genealogyOrOrgDonate").get(3);
        // One comparison checks both keys at once: the giving hall and the receiving book.
        assertEquals(shrine + "g5", given.getString("byOrgKey") + given.getString("toGenealogyKey"));
        // The book's organisation total becomes 200 and lists the hall, while its persons total
        // stays 250.
        assertTrue(AppRun.waitFor(() -> "机构赞助 ¥200.00".equals(detail.mBinding.insSponsorButton.getText().toString())));
        assertEquals("我要赞助郑氏宗祠", titles(detail.mBinding.insSponsorLayout));
        assertEquals("个人赞助 ¥250.00", detail.mBinding.personSponsorButton.getText().toString());
    }
}
