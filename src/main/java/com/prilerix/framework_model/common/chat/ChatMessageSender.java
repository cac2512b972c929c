/*
 * Builds and posts one outgoing chat message: an action, text, ECG text, image or audio file. A
 * static factory checks the input, builds the sender, sets sendMode and then the recipient on the
 * bean that mode uses. applyAction must then set the action type and target_type before
 * dispatchSend. dispatchSend picks a request by mode and an endpoint by action type, runs it on
 * the io scheduler and hands the result on the main thread to a subscriber, which calls
 * handleError or handleResponse and so the ChatItemCallback. The static user fields are shared by
 * every sender.
 */
package com.prilerix.framework_model.common.chat;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.MsgSizeBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.bean.chat.PostMsgBean;
import com.prilerix.framework_common.bean.chat.PostTxtMsgBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.constant.ApiConstants;
import com.prilerix.framework_common.error.FrameworkException;
import com.prilerix.framework_common.util.BitmapHelper;
import com.prilerix.framework_common.util.FileHelper;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.FilePathUtils;

import java.io.File;

import rx.Observable;

import retrofit2.Response;

public class ChatMessageSender extends ChatConfig {

    /**
     * Bean for MODE_IMAGE and MODE_STREAM, set by the (PostMsgBean, String) constructor.
     */
    private PostMsgBean msgBean;
    /**
     * Local path passed to buildLocalMessage; for images it may be the scaled copy rather than the
     * uploaded file.
     */
    private String filePath;

    /**
     * Bean shared by MODE_TXT and MODE_ECG.
     */
    private PostTxtMsgBean txtBean;
    private PostActionBean actionBean;

    /**
     * Set by applyAction and used to choose the endpoint; it stays 0 until then, and 0 falls to
     * the error branch of every request builder.
     */
    private int actionType;

    /**
     * Static, so setUserInfo changes them for all senders, including ones already built;
     * applyAction copies userId2 and userName into ext for type 2, while buildLocalMessage reads
     * the separate userId field.
     */
    private static String userId2;
    private static String userAvatar;
    private static String userType;
    private static String userName;

    /**
     * Set by fromImage or fromStream on the sender they build. Each sender keeps its own body.
     */
    private okhttp3.MultipartBody pendingBody;

    /**
     * Set per instance by the factory that built it. The sender uses it in setRecipient,
     * buildLocalMessage, applyAction and dispatchSend.
     */
    private int sendMode;

    /**
     * Filled only by the action constructor from fromAction's typeof argument; in MODE_ACTION
     * dispatchSend hands it to buildRequest as its json argument.
     */
    private String targetId;

    /**
     * May be null; both result handlers check it and drop the result when it is.
     */
    private ChatItemCallback chatCallback;

    /**
     * Tells which of the three beans is in use; MODE_NONE means no factory set a mode.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_ACTION = 1;
    private static final int MODE_TXT = 2;
    private static final int MODE_ECG = 3;
    private static final int MODE_IMAGE = 4;
    private static final int MODE_STREAM = 5;


    /**
     * Writes `to` on the bean that matches the mode; ECG shares txtBean with TXT, STREAM shares
     * msgBean with IMAGE, and MODE_NONE writes nothing.
     */
    private void setRecipient(String recipient) {
        switch (sendMode) {
            case MODE_ACTION: {
                actionBean.setTo(recipient);
                break;
            }
            case MODE_ECG:
            case MODE_TXT: {
                txtBean.setTo(recipient);
                break;
            }
            case MODE_IMAGE:
            case MODE_STREAM: {
                msgBean.setTo(recipient);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Chooses the converter and type label by mode: ECG and TXT use the same bean but get "ecg"
     * and "txt", actions are labelled "txt", image and audio also pass filePath. MODE_NONE returns
     * null.
     */
    public MessageLocalModel buildLocalMessage() {
        switch (sendMode) {
            case MODE_ACTION: {
                return MessageConverter.fromPostAction(userId, userName, "txt", actionType, actionBean);
            }
            case MODE_ECG: {
                return MessageConverter.fromPostTxtMsg(userId, userName, "ecg", actionType, txtBean);
            }
            case MODE_TXT: {
                return MessageConverter.fromPostTxtMsg(userId, userName, "txt", actionType, txtBean);
            }
            case MODE_IMAGE: {
                String holder = "img";
                return MessageConverter.fromPostMsg(userId, userName, holder, filePath, actionType, msgBean);
            }
            case MODE_STREAM: {
                String holder = "audio";
                return MessageConverter.fromPostMsg(userId, userName, holder, filePath, actionType, msgBean);
            }
        }
        return null;
    }

    /**
     * Needs a sender built by a factory, because in MODE_NONE buildLocalMessage returns null and
     * its `to` is read here. The converted message is cached under userId before it is returned.
     */
    public EMMessage toEMMessage() {
        MessageLocalModel localMsg = buildLocalMessage();
        EMMessage message = MessageConverter.toEMMessage(localMsg, localMsg.getTo(), actionType);
        MessageConverter.cacheMessage(message, userId);
        return message;
    }

    /**
     * None of the constructors set sendMode, so a sender built directly stays in MODE_NONE and
     * applyAction and dispatchSend do nothing for it.
     */
    public ChatMessageSender(PostActionBean bean, String targetId) {
        this.actionBean = bean;
        this.targetId = targetId;
    }

    public ChatMessageSender(PostTxtMsgBean bean) {
        this.txtBean = bean;
    }

    public ChatMessageSender(PostMsgBean bean, String filePath) {
        this.msgBean = bean;
        this.filePath = filePath;
    }

    /**
     * recipient becomes the json argument of buildRequest; the chosen endpoint takes it along with
     * actionBean and its chat_id.
     */
    private void sendWithTarget(String recipient) {
        buildRequest(actionType, recipient)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TargetMessageSubscriber(this));
    }

    /**
     * Path for MODE_STREAM: ext is serialised with Gson and the file part comes from pendingBody
     * through buildTargetRequest.
     */
    private void sendWithExt() {
        String ext = (new Gson()).toJson(msgBean.getExt());
        buildTargetRequest(actionType, ext)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExtMessageSubscriber(this));
    }

    /**
     * The whole txtBean is posted, so its `to` and target_type travel inside it.
     */
    private void sendTxt() {
        buildTxtRequest(actionType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TxtMessageSubscriber(this));
    }

    /**
     * Used for MODE_IMAGE. ext is serialised from msgBean, and the file part comes from this
     * sender's pendingBody.
     */
    private void sendImage() {
        String ext = (new Gson()).toJson(msgBean.getExt());
        buildExtRequest(actionType, ext)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ImageMessageSubscriber(this));
    }

    /**
     * Returns as soon as the request is subscribed; the result comes later on the main thread, and
     * chatCallback is read only then.
     */
    public void dispatchSend() {
        switch (sendMode) {
            case MODE_NONE:
                return;

            case MODE_ACTION:
                sendWithTarget(this.targetId);
                break;

            case MODE_ECG:
            case MODE_TXT:
                sendTxt();
                break;

            case MODE_STREAM:
                sendWithExt();
                break;

            case MODE_IMAGE:
                sendImage();
                break;
            default:
                break;
        }
    }

    public void setCallback(ChatItemCallback chatCallback) {
        this.chatCallback = chatCallback;
    }

    /**
     * Always reports code 400; an empty server message is replaced by a fixed failure text.
     */
    void handleError(PostOkModel errorResponse) {
        if (this.chatCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(errorResponse.getMessage())) {
            this.chatCallback.onError(400, "发送失败！");
        } else {
            this.chatCallback.onError(400, errorResponse.getMessage());
        }
    }


    /**
     * Success needs both a 2xx response and a non-null body; anything else is reported as code 400
     * with the fixed failure text.
     */
    void handleResponse(Response<ChatItemModel> response) {
        if (response.isSuccessful() && response.body() != null) {
            if (this.chatCallback != null) {
                this.chatCallback.onSuccess(response.body());
            }
        } else {
            if (this.chatCallback != null) {
                this.chatCallback.onError(400, "发送失败！");
            }
        }
    }

    /**
     * Call after a factory and before dispatchSend, since the request builders read actionType and
     * the beans' target_type. Example: applyAction(2) on a text sender puts userId2 and userName
     * into txtBean's ext and sets target_type to "chatgroups"; applyAction(1) only sets "users".
     */
    public void applyAction(int actionType) {
        // Leaves actionType unchanged too, so a sender without a mode keeps 0.
        if (sendMode == MODE_NONE) {
            return;
        }
        this.actionType = actionType;
        // type 2 is sent to a chat group, every other type to a user
        if (actionType == 2) {
            switch (sendMode) {
                case MODE_ACTION: {
                    actionBean.getExt().setUser_id(userId2);
                    actionBean.getExt().setName(userName);
                    actionBean.setTarget_type("chatgroups");
                    break;
                }
                case MODE_ECG:
                case MODE_TXT: {
                    txtBean.getExt().setUser_id(userId2);
                    txtBean.getExt().setName(userName);
                    txtBean.setTarget_type("chatgroups");
                    break;
                }
                case MODE_IMAGE:
                case MODE_STREAM: {
                    msgBean.getExt().setUser_id(userId2);
                    msgBean.getExt().setName(userName);
                    msgBean.setTarget_type("chatgroups");
                    break;
                }
                default:
                    break;
            }

        } else {
            switch (sendMode) {
                case MODE_ACTION: {
                    actionBean.setTarget_type("users");
                    break;
                }
                case MODE_ECG:
                case MODE_TXT: {
                    txtBean.setTarget_type("users");
                    break;
                }
                case MODE_IMAGE:
                case MODE_STREAM: {
                    msgBean.setTarget_type("users");
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * Action types 1, 2, 4, 5, 6 and 7 each have their own endpoint, all keyed by actionBean's
     * chat_id. Type 3, the unset 0 and any other value return a failed observable with
     * FrameworkException, which reaches the subscriber's onError instead of sending.
     */
    private Observable<Response<ChatItemModel>> buildRequest(int type, String json) {
        switch (type) {
            case 1:
                return dataSource.postActionForType1(actionBean.getExt().getChat_id(), json, actionBean);
            case 2:
                return dataSource.postActionForType2(actionBean.getExt().getChat_id(), json, actionBean);
            case 4:
                return dataSource.postActionForType4(actionBean.getExt().getChat_id(), json, actionBean);
            case 5:
                return dataSource.postActionForType5(actionBean.getExt().getChat_id(), json, actionBean);
            case 6:
                return dataSource.postActionForType6(actionBean.getExt().getChat_id(), json, actionBean);
            case 7:
                return dataSource.postActionForType7(actionBean.getExt().getChat_id(), json, actionBean);
            default:
                return Observable.error(new FrameworkException("error"));
        }
    }


    /**
     * Posts the file part from this sender's pendingBody. The to and target_type values come from
     * msgBean, so setRecipient and applyAction must have run first.
     */
    private Observable<Response<ChatItemModel>> buildExtRequest(int type, String json) {
        switch (type) {
            case 1:
                return dataSource.postFileForType1(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 2:
                return dataSource.postFileForType2(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 4:
                return dataSource.postFileForType4(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 5:
                return dataSource.postFileForType5(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 6:
                return dataSource.postFileForType6(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 7:
                return dataSource.postFileForType7(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            default:
                return Observable.error(new FrameworkException("error"));
        }
    }

    /**
     * Sends to the same endpoints with the same arguments as buildExtRequest: chat_id, to and
     * target_type from msgBean, the json ext and pendingBody.
     */
    private Observable<Response<ChatItemModel>> buildTargetRequest(int type, String json) {
        switch (type) {
            case 1:
                return dataSource.postFileForType1(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 2:
                return dataSource.postFileForType2(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 4:
                return dataSource.postFileForType4(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 5:
                return dataSource.postFileForType5(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 6:
                return dataSource.postFileForType6(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            case 7:
                return dataSource.postFileForType7(msgBean.getExt().getChat_id(), msgBean.getTo(), msgBean.getTarget_type(), json, pendingBody);
            default:
                return Observable.error(new FrameworkException("error"));
        }
    }

    /**
     * Same type-to-endpoint mapping as buildRequest, with chat_id taken from txtBean's ext;
     * unmapped types fail the same way.
     */
    private Observable<Response<ChatItemModel>> buildTxtRequest(int type) {
        switch (type) {
            case 1:
                return dataSource.postTxtForType1(txtBean.getExt().getChat_id(), txtBean);
            case 2:
                return dataSource.postTxtForType2(txtBean.getExt().getChat_id(), txtBean);
            case 4:
                return dataSource.postTxtForType4(txtBean.getExt().getChat_id(), txtBean);
            case 5:
                return dataSource.postTxtForType5(txtBean.getExt().getChat_id(), txtBean);
            case 6:
                return dataSource.postTxtForType6(txtBean.getExt().getChat_id(), txtBean);
            case 7:
                return dataSource.postTxtForType7(txtBean.getExt().getChat_id(), txtBean);
            default:
                return Observable.error(new FrameworkException("error"));
        }
    }

    /**
     * The userId argument is stored in userId2, not in the userId field that buildLocalMessage and
     * toEMMessage read.
     */
    public static void setUserInfo(String userId, String userType, String userAvatar, String userName) {
        userId2 = userId;
        ChatMessageSender.userType = userType;
        ChatMessageSender.userAvatar = userAvatar;
        ChatMessageSender.userName = userName;
    }

    /**
     * Returns null for a null bean, an empty chat_id or an empty recipient; bean.getExt() must not
     * be null, as it is read before the checks on it. typeof is stored as targetId.
     */
    public static ChatMessageSender fromAction(PostActionBean bean, String recipient, String typeof) {
        if (bean == null || TextUtils.isEmpty(bean.getExt().getChat_id())) {
            return null;
        }
        if (TextUtils.isEmpty(recipient)) {
            return null;
        }
        // The mode must be set before setRecipient, which switches on it.
        ChatMessageSender chatMessageSender = new ChatMessageSender(bean, typeof);
        chatMessageSender.sendMode = MODE_ACTION;
        chatMessageSender.setRecipient(recipient);
        return chatMessageSender;
    }

    /**
     * Returns null if text, recipient or chatId is empty. Otherwise it returns a sender in
     * MODE_TXT.
     */
    public static ChatMessageSender fromTxt(String txt, String recipient, String chatId) {
        if (TextUtils.isEmpty(txt)) {
            return null;
        }
        if (TextUtils.isEmpty(recipient)) {
            return null;
        }
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        ExtBean extBean = new ExtBean();
        extBean.setType("txt");
        extBean.setChat_id(chatId);

        PostTxtMsgBean postTxtMsgBean = new PostTxtMsgBean();
        postTxtMsgBean.setExt(extBean);
        postTxtMsgBean.setMsg(txt);

        ChatMessageSender chatMessageSender = new ChatMessageSender(postTxtMsgBean);
        chatMessageSender.sendMode = MODE_TXT;
        chatMessageSender.setRecipient(recipient);
        return chatMessageSender;
    }

    /**
     * Same checks and result as fromTxt, and it also stores visitHuid in ext; visitHuid itself is
     * not checked, so it may be empty.
     */
    public static ChatMessageSender fromTxtVisit(String txt, String recipient, String chatId, String visitHuid) {
        if (TextUtils.isEmpty(txt)) {
            return null;
        }
        if (TextUtils.isEmpty(recipient)) {
            return null;
        }
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        ExtBean extBean = new ExtBean();
        extBean.setType("txt");
        extBean.setChat_id(chatId);
        extBean.setVisit_huid(visitHuid);
        PostTxtMsgBean postTxtMsgBean = new PostTxtMsgBean();
        postTxtMsgBean.setExt(extBean);
        postTxtMsgBean.setMsg(txt);
        ChatMessageSender chatMessageSender = new ChatMessageSender(postTxtMsgBean);
        chatMessageSender.sendMode = MODE_TXT;
        chatMessageSender.setRecipient(recipient);
        return chatMessageSender;
    }

    /**
     * ECG payloads go through the text endpoints with ext type "ecg".
     */
    public static ChatMessageSender fromEcg(String txt, String recipient, String chatId) {
        if (TextUtils.isEmpty(txt)) {
            return null;
        }
        if (TextUtils.isEmpty(recipient)) {
            return null;
        }
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        ExtBean extBean = new ExtBean();
        extBean.setType("ecg");
        extBean.setChat_id(chatId);

        PostTxtMsgBean postTxtMsgBean = new PostTxtMsgBean();
        postTxtMsgBean.setExt(extBean);
        postTxtMsgBean.setMsg(txt);

        ChatMessageSender chatMessageSender = new ChatMessageSender(postTxtMsgBean);
        chatMessageSender.sendMode = MODE_ECG;
        chatMessageSender.setRecipient(recipient);
        return chatMessageSender;
    }

    /**
     * Returns null for an empty path, null bean, empty recipient, missing file, or when the scaled
     * copy was not written. The scaled copy is used only as the local path; the upload always
     * reads the original file.
     */
    public static ChatMessageSender fromImage(PostMsgBean bean, String filePath, String recipient) {
        if (TextUtils.isEmpty(filePath)) return null;
        if (bean == null) return null;
        if (TextUtils.isEmpty(recipient)) return null;


        File pendingFile = new File(filePath);

        if (!pendingFile.exists()) {
            return null;
        }

        // Decodes a scaled bitmap with 480 and 800 as the bounds and saves it in the image data
        // directory under the original file name.
        Bitmap scaledBitmap = BitmapHelper.decodeScaledBitmap(filePath, 480.0F, 800.0F);
        String pendingPath = FilePathUtils.getImageDataDir() + new File(filePath).getName();
        BitmapHelper.saveBitmap(pendingPath, scaledBitmap);

        File scaledFile = new File(pendingPath);

        if (!scaledFile.exists()) {
            return null;
        }

        // Example: original 300 KB and scaled 120 KB keeps the scaled path; scaled 350 KB falls
        // back to the original path.
        long scaledLength = scaledFile.length();
        long originalLength = new File(filePath).length();

        // keep the scaled copy as local path only when it is smaller than the original
        if (scaledLength >= originalLength) {
            pendingPath = filePath;
        }

        ChatMessageSender chatMessageSender = new ChatMessageSender(bean, pendingPath);
        chatMessageSender.sendMode = MODE_IMAGE;
        chatMessageSender.setRecipient(recipient);

        // Built from filePath, not pendingPath, so the uploaded part is the original file under
        // its own name in the "filename" field.
        File file = new File(filePath);
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(ApiConstants.MEDIA_TYPE_JPG, file);
        okhttp3.MultipartBody.Builder pendingBuilder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("filename", file.getName(), fileBody);
        // This is set after the sender is built and belongs to this sender only.
        chatMessageSender.pendingBody = pendingBuilder.build();
        return chatMessageSender;
    }

    /**
     * Same checks as fromImage without any scaling; the file is sent with the stream media type
     * and its own path is kept as the local path.
     */
    public static ChatMessageSender fromStream(PostMsgBean bean, String filePath, String recipient) {
        if (TextUtils.isEmpty(filePath)) return null;
        if (bean == null) return null;
        if (TextUtils.isEmpty(recipient)) return null;


        File pendingFile = new File(filePath);

        if (!pendingFile.exists()) {
            return null;
        }

        ChatMessageSender chatMessageSender = new ChatMessageSender(bean, filePath);
        chatMessageSender.sendMode = MODE_STREAM;
        chatMessageSender.setRecipient(recipient);

        File file = new File(filePath);
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(ApiConstants.MEDIA_TYPE_STREAM, file);
        okhttp3.MultipartBody.Builder pendingBuilder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("filename", file.getName(), fileBody);
        chatMessageSender.pendingBody = pendingBuilder.build();
        return chatMessageSender;
    }

    /**
     * Builds the PostMsgBean that fromImage expects; imageFile must not be null. Returns null for
     * a missing file or an empty chatId or recipient.
     */
    public static PostMsgBean buildImageMsg(File imageFile, String chatId, String recipient) {
        if (!imageFile.exists()) return null;
        if (TextUtils.isEmpty(chatId)) return null;
        if (TextUtils.isEmpty(recipient)) return null;

        long imageLen = FileHelper.getFileSize(imageFile);

        // Index 0 is used as width and 1 as height; e.g. {1024, 768} is stored as "1024" and
        // "768", and the file size is stored as a decimal string the same way.
        int[] imageSize = FileHelper.getImageSize(imageFile.getAbsolutePath());

        ExtBean ext = new ExtBean();
        ext.setFile_length(("" + imageLen));
        ext.setType("img");
        ext.setChat_id(chatId);

        MsgSizeBean imageSizeObj = new MsgSizeBean();
        imageSizeObj.setWidth("" + imageSize[0]);
        imageSizeObj.setHeight("" + imageSize[1]);

        ext.setSize(imageSizeObj);

        PostMsgBean msg = new PostMsgBean();
        msg.setExt(ext);
        // fromImage sets `to` again through setRecipient, so the two values can differ.
        msg.setTo(recipient);

        return msg;
    }

    /**
     * Same as buildImageMsg, and it also stores visit_huid, which is not checked.
     */
    public static PostMsgBean buildImageMsgVisit(File imageFile, String chatId, String recipient, String visit_huid) {
        if (!imageFile.exists()) return null;
        if (TextUtils.isEmpty(chatId)) return null;
        if (TextUtils.isEmpty(recipient)) return null;
        long imageLen = FileHelper.getFileSize(imageFile);

        int[] imageSize = FileHelper.getImageSize(imageFile.getAbsolutePath());
        ExtBean ext = new ExtBean();
        ext.setFile_length(("" + imageLen));
        ext.setType("img");
        ext.setChat_id(chatId);
        ext.setVisit_huid(visit_huid);

        MsgSizeBean imageSizeObj = new MsgSizeBean();
        imageSizeObj.setWidth("" + imageSize[0]);
        imageSizeObj.setHeight("" + imageSize[1]);

        ext.setSize(imageSizeObj);

        PostMsgBean msg = new PostMsgBean();
        msg.setExt(ext);
        msg.setTo(recipient);
        return msg;
    }

    /**
     * Unlike the image builder it does not check that the file exists; fromStream does that later.
     * length is the caller's value, stored as a string next to the measured file size.
     */
    public static PostMsgBean buildAudioMsg(String filePath, int length, String chatId, String recipient) {
        if (TextUtils.isEmpty(filePath)) return null;
        if (TextUtils.isEmpty(chatId)) return null;
        if (TextUtils.isEmpty(recipient)) return null;

        long audioLen = FileHelper.getFileSize(new File(filePath));

        ExtBean ext = new ExtBean();
        ext.setLength(("" + length));
        ext.setType("audio");
        ext.setChat_id(chatId);
        ext.setFile_length(("" + audioLen));

        PostMsgBean msg = new PostMsgBean();
        msg.setExt(ext);
        msg.setTo(recipient);

        return msg;
    }


    /**
     * Same as buildAudioMsg, and it also stores visit_huid, which is not checked.
     */
    public static PostMsgBean buildAudioMsgVisit(String filePath, int length, String chatId, String recipient, String visit_huid) {
        if (TextUtils.isEmpty(filePath)) return null;
        if (TextUtils.isEmpty(chatId)) return null;
        if (TextUtils.isEmpty(recipient)) return null;

        long audioLen = FileHelper.getFileSize(new File(filePath));

        ExtBean ext = new ExtBean();
        ext.setLength(("" + length));
        ext.setType("audio");
        ext.setChat_id(chatId);
        ext.setVisit_huid(visit_huid);
        ext.setFile_length(("" + audioLen));

        PostMsgBean msg = new PostMsgBean();
        msg.setExt(ext);
        msg.setTo(recipient);

        return msg;
    }

}
