package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageProgramActivityTest extends CuratorSession {

    /** The manage menu names its rows; its Curators row opens the curators screen, where a curator is invited and removed. */
    @Test
    public void curatorIsInvitedAndRemoved() throws Exception {
        selectProgram("c1-p1");
        ManageProgramActivity menu = Robolectric.buildActivity(ManageProgramActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), ManageProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1")).setup().get();
        assertEquals(List.of("General", "Distribution", "Curators"), texts(menu.findViewById(android.R.id.content), TextView.class));
        menu.findViewById(R.id.curatorsParent).performClick();
        ManageCuratorsActivity curators = Robolectric.buildActivity(ManageCuratorsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        // The program's curators: the signed-in user's own row first, then an invited e-mail.
        List<?> rows = await(() -> curators.adapter.items.size() < 3 ? List.of() : curators.adapter.items);
        assertEquals(List.of("ana@example.com", "dan@example.com"), List.of(((CuratorEmailItem) rows.get(1)).name, ((CuratorEmailItem) rows.get(2)).name));

        curators.addCurator.performClick();
        Dialog invite = ShadowDialog.getLatestDialog();
        views(invite.getWindow().getDecorView(), EditText.class).get(0).setText("ben@example.com");
        click(invite, curators.getString(R.string.invite));
        // Asked whether to e-mail the invitation: yes.
        click(ShadowDialog.getLatestDialog(), curators.getString(R.string.yes));
        assertEquals(List.of("ana@example.com", "dan@example.com", "ben@example.com"), await(() -> editors().size() < 3 ? List.of() : editors()));
        // The invited curator joins the list on screen (the user's own row first, the others by name).
        assertEquals("ben@example.com", ((CuratorEmailItem) await(() -> curators.adapter.items.size() < 4 ? List.of() : curators.adapter.items).get(2)).name);

        // The invite's success is told as such, not as an error (its answer reaches the screen after the list's row).
        assertEquals(List.of(true), await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)
                .contains(curators.getString(R.string.invite_co_curator_success)) ? List.of(true) : List.of()));

        // The user's own row offers no removal; another curator's row does, and a confirmed removal
        // takes him off the program and off the list.
        RecyclerView list = curators.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.removeCurator).getVisibility());
        View removeBen = row(list, 2).findViewById(R.id.removeCurator);
        assertEquals(View.VISIBLE, removeBen.getVisibility());
        removeBen.performClick();
        click(ShadowDialog.getLatestDialog(), curators.getString(R.string.global_remove));
        assertEquals(List.of("ana@example.com", "dan@example.com"), await(() -> editors().size() == 2 ? editors() : List.of()));
        await(() -> curators.adapter.items.size() > 3 ? List.of() : curators.adapter.items);
        assertEquals("dan@example.com", ((CuratorEmailItem) curators.adapter.items.get(2)).name);
        assertEquals(3, curators.adapter.items.size());
    }

    /** The list's row at an adapter position, scrolled to and laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<?> editors() {
        return (List<?>) server.store.get("Course", "p1").get("editors");
    }

    static void click(Dialog dialog, String text) {
        for (TextView button : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (button.getText().toString().equalsIgnoreCase(text)) {
                button.performClick();
                return;
            }
        }
    }

    static List<String> texts(View root, Class<TextView> type) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(root, type)) {
            out.add(view.getText().toString());
        }
        return out;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
