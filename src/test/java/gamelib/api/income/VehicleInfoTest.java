/*
 * Checks that VehicleInfo shows a car's details on a panel attached to the decor view.
 */
package gamelib.api.income;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import game.land.game_lib.R;

import gamelib.util.LayoutUtil;

import org.junit.Test;

import vivo.GameTestBase;

public class VehicleInfoTest extends GameTestBase {

    @Test
    public void showPutsTheCarsPanelOverTheScreen() {
        VehicleInfo panel = new VehicleInfo(activity);
        panel.show(3);
        assertEquals(decor(), panel.dialogView.getParent());
        assertEquals("帕杰罗", panel.title.getText().toString());
        assertEquals(VehicleInfo.infos.get(3).desc, panel.desc.getText().toString());
        // shadowOf reports which resource id the drawable was built from.
        assertEquals(R.drawable.iv_icon_3, shadowOf(panel.ivIcon.getDrawable()).getCreatedFromResId());
        assertEquals(LayoutUtil.dip2px(activity, 60), ((FrameLayout.LayoutParams) panel.dialogView.getLayoutParams()).topMargin);

        // A second show with another index must reuse the attached panel: the decor child count
        // stays the same while the title changes, and dismiss detaches it.
        int views = decor().getChildCount();
        panel.show(25);
        assertEquals(views, decor().getChildCount());
        assertEquals("布加迪威龙", panel.title.getText().toString());
        panel.dismiss();
        assertNull(panel.dialogView.getParent());
    }
}
