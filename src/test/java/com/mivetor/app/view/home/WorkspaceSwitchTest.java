package com.mivetor.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.user.ClientData;
import com.mivetor.app.view.initial.Accounts;
import io.realm.Realm;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer lists the user's workspaces; a tapped one becomes current and the Home tab shows its programs. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceSwitchTest {
    @BeforeClass
    public static void start() throws Exception {
        Accounts.startBackend();
        // The seed's second workspace of the user, Lakeside (o4, company c4), gets a landing page as Northwind's.
        Map<String, Object> landing = new LinkedHashMap<>(Accounts.server.store.get("LandingPage", "c1"));
        landing.put("id", "c4");
        Accounts.server.store.put("LandingPage", landing);
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void tappedWorkspaceBecomesCurrent() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        // The Home tab's sections show the current workspace's programs.
        View homeTab = home.homePagerAdapter.fragments.get(0).getView();
        for (int i = 0; i < 200 && !texts(homeTab).contains("Safe lifting"); i++) idle();
        assertTrue(texts(homeTab).toString(), texts(homeTab).contains("Safe lifting"));
        assertTrue(texts(home.workspaceActiveView).contains("Northwind"));
        Realm realm = Realm.getDefaultInstance();
        // To the seed's Lakeside (its program Night shifts only), then back to Northwind.
        for (String[] to : new String[][]{{"Lakeside", "o4", "Night shifts", "Safe lifting"}, {"Northwind", "o1", "Safe lifting", "Night shifts"}}) {
            View row = null;
            for (int i = 0; i < 200 && row == null; i++, idle()) {
                for (View each : rows(home.workspacesRecyclerView)) {
                    TextView name = each.findViewById(R.id.workspaceName);
                    row = name != null && to[0].contentEquals(name.getText()) ? each : row;
                }
            }
            row.performClick();
            for (int i = 0; i < 200 && !texts(home.workspaceActiveView).contains(to[0]); i++) idle();
            assertEquals(to[1], realm.where(ClientData.class).findFirst().getWorkspaceId());
            assertTrue(texts(home.workspaceActiveView).contains(to[0]));
            for (int i = 0; i < 200 && !(texts(homeTab).contains(to[2]) && !texts(homeTab).contains(to[3])); i++) idle();
            assertTrue(texts(homeTab).toString(), texts(homeTab).contains(to[2]) && !texts(homeTab).contains(to[3]));
            // The home screen's landing-page stream lives on after the first workspace's page: the new one's is loaded too.
            for (int i = 0; i < 200 && realm.where(LandingPageSettings.class).equalTo("companyId", "c4").count() == 0; i++) idle();
            assertEquals(1, realm.where(LandingPageSettings.class).equalTo("companyId", "c4").count());
        }
    }

    /** The rows of a list once laid out on a phone-sized screen. */
    static List<View> rows(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The texts a laid-out view shows, nested lists included. */
    static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof ViewGroup) {
            for (View child : view instanceof androidx.recyclerview.widget.RecyclerView ? rows((ViewGroup) view) : children((ViewGroup) view)) {
                out.addAll(texts(child));
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    private static List<View> children(ViewGroup group) {
        List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) out.add(group.getChildAt(i));
        return out;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
