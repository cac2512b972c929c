package com.rentara.iklibrary.data.imp.greendao3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.data.greendb.DaoSession;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.SSWeightData;
import com.rentara.iklibrary.data.imp.greendao.DaoType;
import com.rentara.iklibrary.data.imp.greendao.DataManager;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

// The device SDK needs nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoSchemaTest {

    @Before
    public void setUp() {
        AppEnv.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyTableOfTheSchemaStoresAndReadsBackARow() throws Exception {
        DaoSession session = GreenDbAdapter.getInstance().daoSession;
        assertEquals(26, session.getAllDaos().size());
        for (AbstractDao dao : session.getAllDaos()) {
            Class<?> entity = (Class<?>) ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Object row = entity.newInstance();
            long id = dao.insert(row);
            assertNotNull(dao.getTablename(), dao.load(id));
        }
    }

    @Test
    public void everyUrlTypeHasItsStore() {
        assertEquals(DaoType.UploadSync, UrlDaoTypeManger.getDaotype("queryUpload"));
        assertEquals(DaoType.SSWeightData, UrlDaoTypeManger.getDaotype("/api/v2/user/get_ss_weight_data_list"));
        assertTrue(DaoFactory.createDatabase(DaoType.UploadSync) instanceof DBUploadDataCrudDao);
        for (DaoType type : DaoType.values()) {
            if (type == DaoType.CheckRecord || type == DaoType.HistorySummary || type == DaoType.HealthRecord || type == DaoType.All) {
                continue;
            }
            assertNotNull(type.name(), DaoFactory.createDatabase(type));
        }
    }

    @Test
    public void weightRecordIsStoredFromItsJsonAndUpdatedInPlace() {
        DataManager dm = DataManager.getInstance();
        String url = "/api/v2/user/add_ss_weight_data";
        assertTrue(dm.addOne(url, "{\"ssid\":\"w1\",\"userid\":\"u1\",\"timestamp\":\"1700000000000\",\"weight\":\"70\"}", false, false) > 0);
        dm.updateOne(url, "{\"ssid\":\"w1\",\"userid\":\"u1\",\"timestamp\":\"1700000000000\",\"weight\":\"71\"}", false, false);

        List<SSWeightData> rows = new ArrayList<>();
        for (Object o : dm.queryAll("/api/v2/user/get_ss_weight_data_list")) {
            if ("w1".equals(((SSWeightData) o).getSsid())) {
                rows.add((SSWeightData) o);
            }
        }
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getData().contains("\"weight\":\"71\""));
        assertEquals("w11700000000000", rows.get(0).getSsidtimestamp());
    }

    @Test
    public void ecgRecordUpdatedInPlaceKeepsItsUserid() {
        DataManager dm = DataManager.getInstance();
        String url = "/api/v2/user/get_ecg_data_list";
        String json = "{\"ssid\":\"e1\",\"userid\":\"u5\",\"timestamp\":\"1700000000001\"}";
        assertTrue(dm.addOne(url, json, false, false) > 0);
        dm.updateOne(url, json, false, false);

        int rows = 0;
        for (Object o : dm.queryAll(url)) {
            if ("e1".equals(((EcgData) o).getSsid())) {
                assertEquals("u5", ((EcgData) o).getUserid());
                rows++;
            }
        }
        assertEquals(1, rows);
    }
}
