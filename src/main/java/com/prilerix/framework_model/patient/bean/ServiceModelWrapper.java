/*
 * Groups one asset-service response with three service models (ECG room, chat, VIP) so they can be
 * passed around as a single object.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.common.ServiceModel;

public class ServiceModelWrapper {
    /**
     * Written through setAssetService and read through getModel. Each field stays null until its
     * setter is called.
     */
    private AssetServiceRespModel model;
    private ServiceModel ecgRoomModel;
    private ServiceModel chatModel;
    private ServiceModel vipModel;

    public ServiceModel getChatModel() {
        return chatModel;
    }

    public ServiceModel getEcgRoomModel() {
        return ecgRoomModel;
    }

    public AssetServiceRespModel getModel() {
        return model;
    }

    public ServiceModel getVipModel() {
        return vipModel;
    }

    /**
     * Despite its name, this setter fills the field that getModel returns.
     */
    public void setAssetService(AssetServiceRespModel model) {
        this.model = model;
    }

    public void setChatModel(ServiceModel chatModel) {
        this.chatModel = chatModel;
    }

    public void setEcgRoomModel(ServiceModel ecgRoomModel) {
        this.ecgRoomModel = ecgRoomModel;
    }

    public void setVipModel(ServiceModel vipModel) {
        this.vipModel = vipModel;
    }
}
