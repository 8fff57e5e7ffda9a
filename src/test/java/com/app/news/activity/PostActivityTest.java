/*
 * Drives the report-posting screen under Robolectric. A photo is attached through the popup's
 * camera or gallery path and handed on to a crop activity; the form is then checked field by field
 * before it is sent to the test server. Every photo path starts in pick, which must find the popup
 * open before a source can be chosen. Results are fed back with receiveResult in order: first
 * camera or gallery, then crop. Each result answers the request the activity started last.
 */
package com.app.news.activity;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.news.MyApplication;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {
    /**
     * Form inputs in the order the activity checks them. The toast array in the first test is
     * indexed in step with this array, so the two must change together.
     */
    static final int[] FIELDS = {R.id.nameEdit, R.id.phoneEdit, R.id.addressEdit, R.id.titleEdit, R.id.contentEdit};
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own fully set-up
     * activity, with no leftover popup or image path.
     */
    PostActivity post = Robolectric.buildActivity(PostActivity.class).setup().get();

    /** Opens the photo popup, picks camera or gallery there and returns what that starts. */
    Intent pick(int source) {
        post.findViewById(R.id.addPhotoButton).performClick();
        assertTrue(post.photoPopup.isShowing());
        post.photoPopup.getContentView().findViewById(source).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is seen only once.
        return shadowOf(post).getNextStartedActivity();
    }

    /**
     * Writes a zero-filled file of size bytes at path. Missing parent directories are made first
     * because Files.write does not create them; the gallery test relies on the byte count to
     * choose the crop size.
     */
    static File file(String path, int size) throws Exception {
        new File(path).getParentFile().mkdirs();
        return Files.write(Paths.get(path), new byte[size]).toFile();
    }

    @Test
    public void emptyFieldsThenCameraPhotoIsCroppedShownAndReported() throws Exception {
        // TestServer.SERVER receives the post, and the checks at the end read the reports it has
        // recorded.
        assertNotNull(TestServer.SERVER);
        // Posting needs a signed-in user; the user_id of 10001 checked in the report comes from
        // this sign-in.
        PeopleLivelihoodActivityTest.signIn();

        Intent camera = pick(R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(shot.getLastPathSegment(), shot.getLastPathSegment().matches("IMG_\\d{14}\\.jpg")); // a name of its own
        // The camera never runs, so the test itself writes 30000 bytes where the activity asked
        // for the capture to be saved.
        file(shot.getPath(), 30000);
        // A capture result has no data intent because the picture is at EXTRA_OUTPUT; the activity
        // must answer by starting the crop on that same uri.
        shadowOf(post).receiveResult(camera, RESULT_OK, null);
        Intent crop = shadowOf(post).getNextStartedActivity();
        assertEquals(shot, crop.getData());
        // The crop returns its picture as a Bitmap in the data extra; receiving it makes the photo
        // preview visible.
        shadowOf(post).receiveResult(crop, RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, post.findViewById(R.id.photoLayout).getVisibility());

        String[] toasts = {"称呼不能为空", "电话不能为空", "地址不能为空", "标题不能为空", "内容不能为空"};
        for (int i = 0; i < FIELDS.length; i++) { // each empty field is told in form order
            // Each submit stops at the first empty field. Filling field i afterwards moves the
            // next submit on to field i+1; after the fifth pass every field holds text.
            post.findViewById(R.id.side_top_bar_right_text).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) post.findViewById(FIELDS[i])).setText("报料" + FIELDS[i]);
        }
        post.findViewById(R.id.side_top_bar_right_text).performClick();
        // With every field filled the submit reaches the server, and await polls until the
        // activity finishes.
        TestServer.await(() -> post.isFinishing());
        assertEquals("报料成功，感谢您的参与", ShadowToast.getTextOfLatestToast());
        // Takes the last entry of the server's reports list as the one this test sent.
        JSONObject report = TestServer.SERVER.reports.get(TestServer.SERVER.reports.size() - 1);
        assertEquals("10001", report.getString("user_id"));
        assertEquals("报料" + R.id.titleEdit, report.getString("title"));
        assertEquals("报料" + R.id.contentEdit, report.getString("content"));
        File saved = new File(MyApplication.imageDir).listFiles()[0]; // the cropped picture went, not the shot
        // Only byte counts are compared, using the HTTP Content-Length of the served img path
        // against the file kept in imageDir.
        assertEquals(saved.length(), new URL(TestServer.SERVER.url() + report.getString("img")).openConnection().getContentLength());
    }

    @Test
    public void galleryCropSizeByFileAndCancelledSteps() throws Exception {
        // Registers each authority with a PROVIDER_INTERFACE filter, so the package manager
        // reports it as a documents provider and uris built on it count as document uris.
        String[] providers = {"com.android.providers.media.documents", "com.android.providers.downloads.documents"};
        for (String authority : providers) { // the picker's document providers
            ProviderInfo info = new ProviderInfo();
            info.authority = info.name = info.packageName = authority;
            shadowOf(post.getPackageManager()).addOrUpdateProvider(info);
            shadowOf(post.getPackageManager()).addIntentFilterForProvider(new ComponentName(authority, authority),
                    new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        }
        for (int size : new int[] {19999, 20000}) { // a small picture is cropped at its size, a large one at 480x480
            Intent gallery = pick(R.id.photo_album);
            assertEquals(Intent.ACTION_PICK, gallery.getAction());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "g.jpg");
            // Inserting a row gives a content uri whose DATA column holds a file path. The picture
            // is then written at that path so the activity can resolve either uri form to a real
            // file.
            Uri uri = post.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Cursor row = post.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
            row.moveToFirst();
            File picture = file(row.getString(0), size);
            // Only the 20000-byte case uses a media-document uri with id image:<row id>; 19999
            // keeps the plain content uri, so both resolution routes are covered.
            if (size >= 20000) uri = DocumentsContract.buildDocumentUri(providers[0], "image:" + uri.getLastPathSegment());
            shadowOf(post).receiveResult(gallery, RESULT_OK, new Intent().setData(uri));
            Intent crop = shadowOf(post).getNextStartedActivity();
            // Either uri form must lead to the same file on disk, passed to the crop as a file
            // uri.
            assertEquals(Uri.fromFile(picture), crop.getData());
            // The limit is exact: 19999 bytes leaves outputX unset, and 20000 sets it.
            assertEquals(size >= 20000, crop.hasExtra("outputX"));
        }
        Intent camera = pick(R.id.camera); // cancelled: the reserved file goes, nothing is cropped
        // The reserved file is written first so its deletion on cancel can be seen.
        File shot = file(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), 10);
        shadowOf(post).receiveResult(camera, RESULT_CANCELED, null);
        assertFalse(shot.exists());
        assertTrue(new File(post.imagePath).exists()); // the picked picture stays, not the cancelled shot
        // A cancelled capture starts nothing, so the queue is empty.
        assertNull(shadowOf(post).getNextStartedActivity());

        // a downloads document (no colon in its id) gives no path, and no crash
        shadowOf(post).receiveResult(pick(R.id.photo_album), RESULT_OK, new Intent().setData(DocumentsContract.buildDocumentUri(providers[1], "7")));
        // The result is drained without checks so it cannot linger into later assertions.
        shadowOf(post).getNextStartedActivity();

        // An empty result intent under 1300 carries no data bitmap, which gives the no-picture
        // toast.
        post.onActivityResult(1300, RESULT_OK, new Intent()); // the crop gave no picture
        assertEquals("此次未选择图片！", ShadowToast.getTextOfLatestToast());
        // The preview hides again even though a gallery picture was picked earlier.
        assertEquals(View.GONE, post.findViewById(R.id.photoLayout).getVisibility());
    }
}
