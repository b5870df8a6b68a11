/*
 * Drives the station screens end to end under Robolectric against the base class's fake server.
 * The path runs from the station list (StationInfoActTab4) to one station's info (StationInfoAct),
 * and from there to the photo grid (StaionPositionModifyAct) or the map picker (MapLocationAct).
 * The private helpers build on each other: stations() logs in and waits for the list, info() opens
 * the first row from it, and infoWithNinePhotos() rewrites the server's state before calling
 * info(). Each test checks both what the screens show and what the server then holds, read back
 * through station(id).
 */
package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.activity.MapLocationAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;
import com.selmenix.zhejiangyunwei.view.activity.StaionPositionModifyAct;
import com.selmenix.zhejiangyunwei.view.activity.StationInfoAct;
import com.selmenix.zhejiangyunwei.view.activity.StationInfoActTab4;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StationJobsTest extends JobTestBase {

    /** E1: the stations nearest first with their distance (none once the location is gone); the name filter and its clear button; a row opens E2. */
    @Test
    public void stationListFiltersByName() {
        StationInfoActTab4 list = stations();
        assertEquals("武林广场充电站", text(row(list, 0), R.id.stationNameTv));
        // The distance must read 0.50 followed by any further digits and " km"; passing the text
        // as the message shows the actual value when the match fails.
        assertTrue(text(row(list, 0), R.id.distanceTv), text(row(list, 0), R.id.distanceTv).matches("0\\.50\\d* km"));
        type(list, R.id.searchEdit, "滨江");
        assertEquals(1, rows(list).getChildCount());
        assertEquals("滨江物联网街充电站", text(row(list, 0), R.id.stationNameTv));
        // Clearing the filter has to bring back all three seeded stations, not only the one "滨江"
        // matched.
        click(list, R.id.clear);
        assertEquals(3, rows(list).getChildCount());
        // The fix is removed before the filter is typed again, so the rows checked next are
        // rebuilt after the location is gone and must show an empty distance.
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        type(list, R.id.searchEdit, "充电站");
        assertEquals("", text(row(list, 0), R.id.distanceTv));
        // Under the "充电站" filter the third row is 未来科技城充电站, and tapping it must open E2 for that
        // station rather than the first one.
        row(list, 2).performClick();
        assertEquals("未来科技城充电站", ((TextView) view(next(StationInfoAct.class), R.id.stationNameTv)).getText().toString());
    }

    /** E2: the station's name, address and photo count (from the server's image list). */
    @Test
    public void stationInfoShowsAddressAndPhotoCount() {
        StationInfoAct info = info();
        assertEquals("武林广场充电站", text(info.getWindow().getDecorView(), R.id.stationNameTv));
        assertEquals("浙江省杭州市下城区武林广场地下停车场B1", text(info.getWindow().getDecorView(), R.id.stationAddrTv));
        // The count arrives after the server's image list loads, so it is polled rather than
        // asserted at once; the seeded station has two images, giving "2张".
        waitUntil("photo count", () -> "2张".equals(text(info.getWindow().getDecorView(), R.id.photoTv)));
    }

    /** E3: nothing changed gives its message; deleting both photos and adding a picked one stores the new set. */
    @Test
    public void stationPhotosAddDeleteSubmit() throws Exception {
        StationInfoAct info = info();
        click(info, R.id.photoTv);
        StaionPositionModifyAct photos = next(StaionPositionModifyAct.class);
        RecyclerView grid = view(photos, R.id.recyclerView);
        // Three cells for two stored photos: the two photos plus the add cell that ends the grid.
        waitUntil("photos", () -> layout(grid).getChildCount() == 3);
        // Submitting the untouched grid is answered with this toast instead of a save.
        click(photos, R.id.btnSubmit);
        assertEquals("照片不能为空，请选择照片", lastToast());
        grid.getChildAt(0).findViewById(R.id.deleteImg).performClick();
        // After the first delete the remaining photo moves to index 0, so index 0 is clicked
        // again; two photos minus two leaves only the add cell, hence one child.
        layout(grid).getChildAt(0).findViewById(R.id.deleteImg).performClick();
        assertEquals(1, layout(grid).getChildCount());
        // The only cell left is the add cell, and picking into it adds one photo in front of it,
        // giving two cells.
        pick(photos, grid.getChildAt(0).findViewById(R.id.simpleImage));
        assertEquals(2, layout(grid).getChildCount());
        click(photos, R.id.btnSubmit);
        waitToast("电站图片已更新");
        assertTrue(photos.isFinishing());
        // Both seeded ids are gone and only the picked photo's id is stored.
        assertEquals("[\"IMG3001\"]", station(1001).get("images").toString());
        // The info screen shows the new count on its own, without being reopened.
        assertEquals("1张", text(info.getWindow().getDecorView(), R.id.photoTv));
    }

    /** E3 with a full grid of nine: deleting a photo brings the add cell back and the others are kept. */
    @Test
    public void fullPhotoGridDeleteKeepsTheRest() {
        StationInfoAct info = infoWithNinePhotos();
        click(info, R.id.photoTv);
        StaionPositionModifyAct photos = next(StaionPositionModifyAct.class);
        RecyclerView grid = view(photos, R.id.recyclerView);
        // A full grid has nine photos and no add cell, so nine children means every photo is laid
        // out.
        waitUntil("photos", () -> layout(grid).getChildCount() == 9);
        grid.getChildAt(0).findViewById(R.id.deleteImg).performClick();
        // Still nine cells after a delete: the eight kept photos plus the add cell that comes
        // back.
        assertEquals(9, layout(grid).getChildCount());
        assertEquals(View.VISIBLE, grid.getChildAt(7).findViewById(R.id.deleteImg).getVisibility());
        // Index 8 is now the add cell, whose delete button is hidden, while index 7 is the last
        // kept photo and still shows its own.
        assertEquals(View.INVISIBLE, grid.getChildAt(8).findViewById(R.id.deleteImg).getVisibility());
        click(photos, R.id.btnSubmit);
        waitToast("电站图片已更新");
        assertEquals(8, station(1001).getAsJsonArray("images").size());
    }

    /** E3: a full grid of nine is posted as nine photos, on back and after a submit; its deleted ninth photo leaves the server. */
    @Test
    public void fullPhotoGridCountsNine() throws Exception {
        StationInfoAct info = infoWithNinePhotos();
        click(info, R.id.photoTv);
        StaionPositionModifyAct photos = next(StaionPositionModifyAct.class);
        waitUntil("photos", () -> layout(view(photos, R.id.recyclerView)).getChildCount() == 9);
        // Leaving by the back button without a change must keep the count at nine, as the grid
        // held nine photos and no add cell.
        click(photos, R.id.toolbar_left);
        assertEquals("9张", text(info, R.id.photoTv));
        click(info, R.id.photoTv);
        StaionPositionModifyAct again = next(StaionPositionModifyAct.class);
        RecyclerView grid = view(again, R.id.recyclerView);
        waitUntil("photos again", () -> layout(grid).getChildCount() == 9);
        // Deleting the photo at index 8 frees that slot for the add cell, which is picked into
        // next: 9 - 1 + 1 = 9 photos.
        grid.getChildAt(8).findViewById(R.id.deleteImg).performClick();
        pick(again, layout(grid).getChildAt(8).findViewById(R.id.simpleImage));
        click(again, R.id.btnSubmit);
        waitToast("电站图片已更新");
        assertEquals("9张", text(info, R.id.photoTv));
        assertEquals(9, station(1001).getAsJsonArray("images").size());
        // The check expects id IMG1001 to be the one removed from the server.
        assertTrue(!station(1001).get("images").toString().contains("\"IMG1001\""));
    }

    /** E4: the places around the station nearest first; the picked one becomes the station's address and position. */
    @Test
    public void stationAddressPickedOnMap() {
        android.location.Location here = new android.location.Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.277);
        here.setLongitude(120.164);
        // The fix is set before the map opens, so the places below are listed around 30.277,
        // 120.164: 西湖文化广场 first, then 武林广场.
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        StationInfoAct info = info();
        click(info, R.id.stationAddrTv);
        MapLocationAct map = next(MapLocationAct.class);
        RecyclerView places = view(map, R.id.recyclerView);
        waitUntil("places", () -> layout(places).getChildCount() == 2);
        assertEquals("西湖文化广场", text(places.getChildAt(0), R.id.text_title));
        assertEquals("武林广场", text(places.getChildAt(1), R.id.text_title));
        // Tapping the second row and confirming must send that place, not the first one listed.
        places.getChildAt(1).performClick();
        click(map, R.id.toolbar_right);
        waitToast("电站位置已修改");
        assertTrue(map.isFinishing());
        JsonObject st = station(1001);
        assertEquals("杭州市拱墅区体育场路与延安路交叉口", st.get("stationAddr").getAsString());
        // The four stored fields are joined so one assertion compares them all; the values are the
        // picked place's.
        assertEquals("30.2725,120.1634,330100,330105", st.get("lat").getAsString() + "," + st.get("lon").getAsString()
                + "," + st.get("city").getAsString() + "," + st.get("county").getAsString());
        assertEquals("杭州市拱墅区体育场路与延安路交叉口", text(info.getWindow().getDecorView(), R.id.stationAddrTv));
    }

    /** E1, E3: leaving the station list or the photos while they load leaves no answer to a closed screen. */
    @Test
    public void stationScreensLeftWhileLoading() throws InterruptedException {
        MainAct home = login();
        // The gate from hold() is settled only after the screen is left, so the list's answer
        // comes back to a closed screen; the test has no assertions and fails only if that late
        // answer throws.
        Runnable gate = hold();
        click(home, R.id.info_get);
        leave(next(StationInfoActTab4.class));
        settle(gate);
        StationInfoAct info = info();
        // The same is done for the photo grid, with a fresh gate for its own request.
        gate = hold();
        click(info, R.id.photoTv);
        leave(next(StaionPositionModifyAct.class));
        settle(gate);
    }

    /** E4: the map centres on the device's fix; the checked row is what is sent: the first before any tap, and after the map moves. */
    @Test
    public void mapCentresOnDeviceAndSendsCheckedRow() {
        StationInfoAct info = info();
        click(info, R.id.stationAddrTv);
        // No row is tapped here, so the row sent must be the first one, checked by default: 武林广场
        // with its address.
        click(placesAroundDevice(next(MapLocationAct.class)), R.id.toolbar_right);
        waitToast("电站位置已修改");
        assertEquals("杭州市拱墅区体育场路与延安路交叉口", station(1001).get("stationAddr").getAsString());
        // Clearing the toasts stops the next waitToast from being met by the first save's toast.
        ShadowToast.reset();
        click(info, R.id.stationAddrTv);
        MapLocationAct map = placesAroundDevice(next(MapLocationAct.class));
        RecyclerView places = view(map, R.id.recyclerView);
        // Row 1 is tapped before the camera moves, and the check below expects the check mark to
        // go back to the first row of the new list rather than staying on the tapped one.
        places.getChildAt(1).performClick();
        ((MapView) view(map, R.id.map)).getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.29, 119.996), 16));
        // Moving the camera to 30.29, 119.996 must reload the list around that point, with 未来科技城
        // first.
        waitUntil("places there", () -> "未来科技城".equals(text(layout(places).getChildAt(0), R.id.text_title)));
        assertEquals(R.mipmap.checkbox_pressed, shadowOf(((ImageView) places.getChildAt(0).findViewById(R.id.image_check)).getDrawable()).getCreatedFromResId());
        click(map, R.id.toolbar_right);
        waitToast("电站位置已修改");
        assertEquals("杭州市余杭区文一西路1500号", station(1001).get("stationAddr").getAsString());
    }

    /** Waits until the map lists the places around the device's fix (武林广场), nearest first. */
    private static MapLocationAct placesAroundDevice(MapLocationAct map) {
        RecyclerView places = view(map, R.id.recyclerView);
        // The name check makes sure the two rows are the ones around the device's fix, not just
        // any two rows.
        waitUntil("places around the device", () -> layout(places).getChildCount() == 2
                && "武林广场".equals(text(places.getChildAt(0), R.id.text_title)));
        return map;
    }

    /** E1: with no known position (location turned off) the list still opens, near the position kept at the start. */
    @Test
    public void stationListWithoutKnownPosition() {
        MainAct home = login();
        // The fix is removed before the list is opened, yet the list must still load all three
        // stations with 武林广场充电站 first.
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        click(home, R.id.info_get);
        StationInfoActTab4 list = next(StationInfoActTab4.class);
        waitUntil("stations", () -> rows(list).getChildCount() == 3);
        assertEquals("武林广场充电站", text(row(list, 0), R.id.stationNameTv));
    }

    /** E2 of the first station, given nine photos. */
    private StationInfoAct infoWithNinePhotos() {
        // Replaces the first station's images with IMG1001 to IMG1009 ("IMG100" + i for i = 1..9)
        // before the info screen asks for them.
        server.change(root -> {
            com.google.gson.JsonArray images = new com.google.gson.JsonArray();
            for (int i = 1; i <= 9; i++) {
                images.add("IMG100" + i);
            }
            root.getAsJsonArray("stations").get(0).getAsJsonObject().add("images", images);
        });
        StationInfoAct info = info();
        // The info screen is returned only after it shows the nine-photo count, so callers start
        // from a loaded state.
        waitUntil("photo count", () -> "9张".equals(text(info, R.id.photoTv)));
        return info;
    }

    /**
     * Logs in, opens the list from home's info_get button and waits for all three seeded stations
     * to show.
     */
    private static StationInfoActTab4 stations() {
        click(login(), R.id.info_get);
        StationInfoActTab4 list = next(StationInfoActTab4.class);
        waitUntil("stations", () -> rows(list).getChildCount() == 3);
        return list;
    }

    /**
     * Opens the first row, the nearest station; the tests read it back from the server as station
     * 1001.
     */
    private static StationInfoAct info() {
        StationInfoActTab4 list = stations();
        row(list, 0).performClick();
        return next(StationInfoAct.class);
    }

    /**
     * Searches the server's stations by id, so a missing station fails the test with its id
     * instead of a null pointer.
     */
    private JsonObject station(long id) {
        for (com.google.gson.JsonElement e : server.state().getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("stationId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no station " + id);
    }

    private static RecyclerView rows(Activity list) {
        return layout(list(list.getWindow().getDecorView()));
    }

    /**
     * Uses a child index of the laid-out views, not an adapter position, so only rows on screen
     * can be reached.
     */
    private static View row(Activity list, int i) {
        return rows(list).getChildAt(i);
    }

}
