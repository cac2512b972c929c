/*
 * Backs a chat list with a list of EMMessage objects and builds a new EaseChatRow on every getView
 * call, choosing the row from the message type and, for text messages, from the "type" and "act"
 * extension attributes. createMessageRow picks the row class, then routes avatar and status clicks
 * back to the listener fields held by the adapter. Each click reads those fields when it happens,
 * so a listener set later still reaches rows already built. setPatientInfo stores the patient data
 * that card rows receive, and both it and reload call notifyDataSetChanged so rows are rebuilt.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowEcg;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRemoteImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;

import java.util.List;
import java.util.Map;

public class EaseAdapter extends BaseAdapter {
	private List<EMMessage> msgs;
	private Drawable myBubbleBg;
	private Drawable otherBuddleBg;
	private boolean showAvatar;
	private boolean showUserNick;

	private OnEcgClickListener mClickListener;
	private String patientSex;
	private String patientName;
	private String patientAge;
	private onAvatarClickListener mAvatarClickListener;
	private OnReSendMsgClickListener mReSendMsgClickListener;


	public EaseAdapter(List<EMMessage> msgs) {
		this.msgs = msgs;
	}

	/**
	 * Text messages are checked in a fixed order: ecg type, then audio type, then an "act" value
	 * of "first", then img type, with a plain text row as the fallback. A message with type
	 * "audio" and act "first" therefore becomes a voice row. Message types other than TXT, IMAGE
	 * and VOICE return null.
	 */
	private EaseChatRow createMessageRow(Context context, final EMMessage message, int position) {
		EMMessage.Type type = message.getType();
		if (message.getChatType() == EMMessage.ChatType.GroupChat) {
			// One group-chat message turns nickname display on for the whole adapter, and nothing
			// in this class turns it back off.
			setShowUserNick(true);
		}
		Log.e("test", "type name:" + type.name());
		EaseChatRow messageRow = null;
		switch (type.name()) {
			case "TXT":
				Map<String, Object> msgExt = message.ext();
				String text = ((EMTextMessageBody) message.getBody()).getMessage();
				// The cast expects "act" to hold a String when present; any other type throws
				// ClassCastException, which getView catches.
				String action = msgExt.get("act") == null ? null : (String) msgExt.get("act");
				String msgType = "";
				try {
					// When reading the "type" attribute throws, the catch leaves msgType empty, so
					// the message moves on to the act check or ends as a plain text row.
					msgType = message.getStringAttribute("type");
					Log.e("test", "at type:" + msgType);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (!TextUtils.isEmpty(msgType) && TextUtils.equals("ecg", msgType)) {
					try {
						// When the body equals the literal "ecggg", the "msg" attribute supplies
						// the text. If reading that attribute throws, the catch below leaves
						// messageRow null and getView returns an empty TextView.
						if (TextUtils.equals(text, "ecggg")) {
							text = message.getStringAttribute("msg");
						}
						Log.e("test", "create ecg:" + text);
						// The anonymous listener needs a final copy of the text, and the click
						// handler passes this text as the path argument.
						final String finalMsg = text;
						messageRow = new EaseChatRowEcg(context, message, position, this, text);
						((EaseChatRowEcg) messageRow).setOnEcgImageClickListener(new EaseChatRowEcg.OnEcgImageClickListener() {
							@Override
							public void onEcgImageClick(View view) {
								if (mClickListener != null) {
									mClickListener.onEcgClick(view, finalMsg);
								}
							}
						});
					} catch (Exception e) {
						Log.e("test", "no msg");
						e.printStackTrace();
					}
				} else if (!TextUtils.isEmpty(msgType) && TextUtils.equals("audio", msgType)) {
					messageRow = new EaseChatRowVoice(context, message, position, this, "audio");
				} else if (!TextUtils.isEmpty(action) && TextUtils.equals(action, "first")) {
					messageRow = new EaseChatRowCard(context, message, position, this, patientName, patientSex, patientAge);
				} else if (!TextUtils.isEmpty(msgType) && TextUtils.equals("img", msgType)) {
					// A missing "image" entry counts as empty, which triggers building the file
					// URLs from chuid, huid and suffix.
					String msgImg = message.ext().get("image") == null ? "" : (String) message.ext().get("image");
					if (TextUtils.isEmpty(msgImg)) {
						String chuid = (String) msgExt.get("chuid");
						String huid = (String) msgExt.get("huid");
						String suffix = (String) msgExt.get("suffix");
						// For example, chuid "c1", huid "h2" and suffix ".jpg" give a path ending
						// in "/chat/c1/h2.jpg", and the thumbnail URL adds the thumbnail style
						// query. A missing key becomes the text "null" in the URL.
						String url = "https://chat-files.example/chat/" + chuid + "/" + huid + suffix;
						String thumbUrl = "https://chat-files.example/chat/" + chuid + "/" + huid + suffix + "?x-oss-process=style/thumbnail";
						// Writing the attributes back onto the message means the next rebuild of
						// this row finds "image" set and skips building the URLs again.
						message.setAttribute("image", "image");
						message.setAttribute("urlType", "serve");
						message.setAttribute("url", url);
						message.setAttribute("url_thumb", thumbUrl);
					}
					messageRow = new EaseChatRowRemoteImage(context, message, position, this);
				} else {
					Log.e("test", "create txt:");
					messageRow = new EaseChatRowText(context, message, position, this);
				}
				break;
			case "IMAGE":
				messageRow = new EaseChatRowImage(context, message, position, this);
				break;
			case "VOICE":
				messageRow = new EaseChatRowVoice(context, message, position, this);
				break;
			default:
				break;
		}
		if (messageRow != null) {
			messageRow.setOnAvatarClickListener(new EaseChatRow.OnAvatarClickListener() {
				@Override
				public void onAvatarClick() {
					if (mAvatarClickListener != null)
						mAvatarClickListener.onClick(message.getFrom());
				}
			});
			// The resend callback receives the message and position that the row passes in, not
			// the values captured in this method.
			messageRow.setOnStatusClickListener(new EaseChatRow.OnStatusClickListener() {
				@Override
				public void onClick(EMMessage message, int position) {
					if (mReSendMsgClickListener != null)
						mReSendMsgClickListener.onReSendMsgClick(message, position);
				}
			});
		}

		return messageRow;

	}

	@Override
	public int getCount() {
		Log.e("test", "msg size:" + msgs.size());
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return msgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public Drawable getMyBubbleBg() {
		return myBubbleBg;
	}

	public Drawable getOtherBuddleBg() {
		return otherBuddleBg;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.e("test", "msg size: get view");
		// convertView is ignored, so a fresh row is built on every call. A null row or any
		// exception during creation produces an empty TextView, so the list never receives null.
		try {
			EMMessage message = msgs.get(position);
			EaseChatRow row = createMessageRow(parent.getContext(), message, position);
			if (row == null) {
				return new TextView(parent.getContext());
			}
			return row;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new TextView(parent.getContext());
	}

	public boolean isShowAvatar() {
		return showAvatar;
	}

	public boolean isShowUserNick() {
		return showUserNick;
	}

	/**
	 * The passed list is stored by reference, so later changes to it appear on the next getView.
	 */
	public void reload(List<EMMessage> msgs) {
		this.msgs = msgs;
		notifyDataSetChanged();
	}

	public void setMyBubbleBg(Drawable myBubbleBg) {
		this.myBubbleBg = myBubbleBg;
	}

	/**
	 * path receives the ECG text captured when the row was created.
	 */
	public interface OnEcgClickListener {
		public void onEcgClick(View view, String path);
	}

	public interface OnReSendMsgClickListener {
		public void onReSendMsgClick(EMMessage message, int position);
	}

	public void setOnAvatarClickLitener(onAvatarClickListener listener) {
		mAvatarClickListener = listener;
	}

	public void setOnEcgClickListener(OnEcgClickListener listener) {
		mClickListener = listener;
	}

	public void setOnReSendMsgClickListener(OnReSendMsgClickListener listener) {
		mReSendMsgClickListener = listener;
	}

	public void setOtherBuddleBg(Drawable otherBuddleBg) {
		this.otherBuddleBg = otherBuddleBg;
	}

	/**
	 * Patient data is read only when card rows are created, so notifyDataSetChanged here makes
	 * existing cards rebuild with the new values.
	 */
	public void setPatientInfo(String name, String sex, String age) {
		this.patientName = name;
		this.patientSex = sex;
		this.patientAge = age;
		notifyDataSetChanged();
	}

	public void setShowAvatar(boolean showAvatar) {
		this.showAvatar = showAvatar;
	}

	/**
	 * createMessageRow also calls this for group-chat messages.
	 */
	public void setShowUserNick(boolean showUserNick) {
		this.showUserNick = showUserNick;
	}

	public interface onAvatarClickListener {
		public void onClick(String username);
	}
}
