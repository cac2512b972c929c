package com.rentara.iklibrary.HttpService.UploadSyncService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.EcgFileManager;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.imp.greendao.DataManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.DeviceCloudEndpoints;
import server.StandInServer;

/** The device SDK's upload queue drained to the vendor cloud's stand-in, reached through the app's server setting. */
@RunWith(RobolectricTestRunner.class)
public class UploadSyncTaskTest {

    private final StandInServer server = StandInServer.shared();

    @BeforeClass
    public static void startServer() {
        StandInServer.shared();
    }

    @Before
    public void setUp() {
        AppEnv.init(RuntimeEnvironment.getApplication());
        DataManager dm = DataManager.getInstance();
        for (UploadData old : dm.<UploadData>queryAll("queryUpload")) {
            dm.deleteOne("queryUpload", old, false, false);
        }
    }

    /** The SDK signed in to the cloud as LoginSyncService leaves it: userid and token kept. */
    private void signedIn(String userid, String token) {
        DeviceCloudEndpoints.tokens(server).put(token, userid);
        AppEnv.getPrefs().putString("userid", userid);
        AppEnv.getPrefs().putString("token", token);
    }

    /** A finished check's record queued for add_ecg_data2, with its data file (<timestamp>.tar). */
    private byte[] queueCheck(String timestamp) throws Exception {
        byte[] data = ("samples of " + timestamp).getBytes("UTF-8");
        File tar = new File(EcgFileManager.getInstance().getEcgDataPath(timestamp + ".tar"));
        tar.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(tar)) {
            out.write(data);
        }
        DataManager.getInstance().addOne("queryUpload", new UploadData(null,
                "{\"ssid\":\"s9\",\"timestamp\":\"" + timestamp + "\",\"ecgval\":{\"hrmean\":\"72\"}}", "/api/v2/user/add_ecg_data2"), false, false);
        return data;
    }

    @Test
    public void aQueuedCheckUploadsItsFileThenItsRecordAndLeavesTheQueue() throws Exception {
        signedIn("cu7", "t7");
        byte[] data = queueCheck("1797400000001");

        assertEquals(ServiceTaskCode.TaskCodeSuccess, new UploadSyncTask().runTask());

        List<JsonObject> records = DeviceCloudEndpoints.ecgData(server, "cu7");
        assertEquals(1, records.size());
        JsonObject record = records.get(0);
        assertEquals("1797400000001", record.get("timestamp").getAsString());
        assertEquals("72", record.getAsJsonObject("ecgval").get("hrmean").getAsString());
        assertArrayEquals(data, DeviceCloudEndpoints.files(server).get(record.get("ecgfile").getAsString()));
        assertTrue(DataManager.getInstance().queryAll("queryUpload").isEmpty());
    }

    @Test
    public void aCheckTheCloudRefusesStopsTheDrainAndStaysQueued() throws Exception {
        signedIn("cu8", "t8");
        AppEnv.getPrefs().putString("token", "expired");
        queueCheck("1797400000002");
        queueCheck("1797400000003");

        assertEquals(ServiceTaskCode.TaskCodeStop, new UploadSyncTask().runTask());

        assertTrue(DeviceCloudEndpoints.ecgData(server, "cu8").isEmpty());
        assertEquals(2, DataManager.getInstance().queryAll("queryUpload").size());
    }

    @Test
    public void aCheckTheCloudAlreadyHoldsLeavesTheQueue() throws Exception {
        signedIn("cu9", "t9");
        queueCheck("1797400000004");
        // the cloud stored this check before (an earlier answer was lost) and says so with -20101
        HttpService cloud = new HttpService() {
            @Override
            public String uploadFileToUrl(String url, String key, String value, String fileName, String params) {
                return "{\"resultcode\":\"0\",\"resultmsg\":\"ok\",\"data\":{\"fileid\":\"cf9\"}}";
            }

            @Override
            public String postToUrl(String url, String params) {
                return "{\"resultcode\":\"-20101\",\"resultmsg\":\"ecg data exists\"}";
            }
        };

        assertEquals(ServiceTaskCode.TaskCodeSuccess, new UploadSyncTask(cloud).runTask());

        assertTrue(DataManager.getInstance().queryAll("queryUpload").isEmpty());
    }
}
