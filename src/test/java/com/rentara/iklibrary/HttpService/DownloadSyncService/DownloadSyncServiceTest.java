package com.rentara.iklibrary.HttpService.DownloadSyncService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.rentara.iklibrary.HttpService.Utils.IkEcgHttpConfig;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.imp.greendao.DataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.DeviceCloudEndpoints;
import server.StandInServer;

/** The device SDK's download queue drained from the vendor cloud's stand-in into its local records. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSyncServiceTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.shared();
    }

    @Test
    public void aQueuedHistoryLoadStoresTheSubjectsCloudRecordsAndLeavesTheQueue() throws Exception {
        StandInServer server = StandInServer.shared();
        AppEnv.init(RuntimeEnvironment.getApplication());
        DeviceCloudEndpoints.tokens(server).put("t21", "cu21");
        AppEnv.getPrefs().putString("userid", "cu21");
        AppEnv.getPrefs().putString("token", "t21");
        // checks the cloud holds (as add_ecg_data2 stored them): two of the subject s21, one of another
        for (String[] check : new String[][]{{"s21", "1797500000001"}, {"s21", "1797500000002"}, {"s22", "1797500000003"}}) {
            JsonObject record = new JsonObject();
            record.addProperty("ssid", check[0]);
            record.addProperty("timestamp", check[1]);
            record.addProperty("ecgdataid", server.newId("ce"));
            record.addProperty("uploadtime", "2026-01-01 10:00:00");
            DeviceCloudEndpoints.ecgData(server, "cu21").add(record);
        }

        // the subject's history up to the SDK's first use, a page at a time
        ServiceUtil.loadmoreDownloadEcgDataForUrl("s21");
        DownloadSyncService.instance().startDownloadSyncService();
        for (int t = 0; t < 200 && !DataManager.getInstance().queryAll("queryDownload").isEmpty(); t++) {
            Thread.sleep(50);
        }
        DownloadSyncService.instance().stopDownloadSyncService();

        assertTrue(DataManager.getInstance().queryAll("queryDownload").isEmpty());
        List<EcgData> local = DataManager.getInstance().queryAll(IkEcgHttpConfig.PostUrl.get_ecg_data_list);
        assertEquals(2, local.size());
        assertEquals("1797500000002", local.get(0).getTimestamp());
        assertEquals("s21", local.get(1).getSsid());
    }
}
