/*
 * Scans a QR code from the live camera or from an image the user picks, and finishes with the
 * decoded text in the result extra "codedContent". Each onResume re-initialises CameraManager and
 * opens the camera once a preview surface exists: directly if hasSurface is already true,
 * otherwise from surfaceCreated. A successful open creates a CaptureActivityHandler, and onPause
 * quits that handler and closes the camera again. For a picked image, onActivityResult fills
 * picturePath, and DecodeImageTask then runs decodeFile and convertEncoding on a worker thread.
 */
package com.prilerix.zxing.android;

import app.camera.CameraManager;
import a.scan.qrcode.decode.BitmapLuminanceSource;
import a.scan.qrcode.decode.CaptureActivityHandler;
import a.scan.qrcode.decode.FinishDialog;
import a.scan.qrcode.decode.InactivityTimer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prilerix.framework_model.patient.chat.UriPathUtils;
import com.prilerix.framework_common.zxing.view.ViewfinderView;
import com.dalrelio.patient.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Hashtable;

/**
 * This activity opens the camera and scans for a barcode. A barcode can also
 * be decoded from a picked image.
 */
public final class CaptureActivity extends Activity implements
		SurfaceHolder.Callback,View.OnClickListener{

	private static final String TAG = CaptureActivity.class.getSimpleName();

	/**
	 * Fetched again on every onResume after CameraManager.init, and closed in each onPause.
	 */
	private CameraManager cameraManager;
	/**
	 * Null while paused or when opening the camera failed; initCamera creates it only after the
	 * driver opens.
	 */
	private CaptureActivityHandler handler;
	private InactivityTimer inactivityTimer;
	private BeepManager beepManager;

	private ViewfinderView viewfinderView;
	/**
	 * Whether the preview surface exists right now; surfaceCreated sets it, surfaceDestroyed
	 * clears it, and onResume reads it to choose between opening the camera directly or waiting
	 * for the callback.
	 */
	private boolean hasSurface;
	private Collection<BarcodeFormat> decodeFormats;
	private String characterSet;
	private ImageButton backButton;
	private TextView picButton;
	// 图片路径
	String picturePath;
	/**
	 * Holds the last bitmap produced by decodeFile; the first decode there only measures the file.
	 */
	private Bitmap bitmap;
	private FinishDialog finishDialog = new FinishDialog();
	private SourceType source;

	public Handler getHandler() {
		return handler;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100, sent by the picker in onClick, is handled; a cancelled pick does
		// nothing.
		if(resultCode == RESULT_OK ){
			switch (requestCode){
				case 100:
					//获取图片路径
					String[] proj = {MediaStore.Images.Media.DATA};
					// The picked URI is resolved through the DATA column; when that value is null,
					// UriPathUtils derives the path instead.
					Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
					if (cursor.moveToFirst()) {
						int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						picturePath  = cursor.getString(column_index);
						if (picturePath==null){

							picturePath = UriPathUtils.getPath(getApplicationContext(),data.getData());

							Log.i("123path  Utils",String.valueOf(picturePath));
						}

						Log.i("123path",String.valueOf(picturePath));
					}
					cursor.close();
					// The decode reads and scales a whole image file, so it runs on its own
					// thread; the task reports back through setResult and finish.
					new Thread(new DecodeImageTask(this)).start();

					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_pic:
				Intent photoPickerIntent = new Intent();
				// 根据版本号不同使用不同的Action
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);

				} else {
					photoPickerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);

				}
				photoPickerIntent.setType("image/*");
				// Request code 100 must match the case in onActivityResult.
				startActivityForResult(Intent.createChooser(photoPickerIntent,"选择二维码图片"), 100);

				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.capture);

		// Starts false, so the first onResume waits for surfaceCreated before opening the camera.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		beepManager = new BeepManager(this);
		backButton = (ImageButton) this.findViewById(R.id.capture_imageview_back);
		picButton = (TextView)findViewById(R.id.btn_pic);
		picButton.setOnClickListener(this);
		backButton.setOnClickListener(new FinishClickListener(this));
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}


	@Override
	protected void onPause() {
		// The handler is quit and cleared before the camera closes, so the next resume builds a
		// new one in initCamera.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		beepManager.close();
		cameraManager.closeDriver();
		// Without a surface, the callback is removed here because onResume adds it back; with a
		// surface, it stays registered so surfaceDestroyed can still clear hasSurface.
		if (!hasSurface) {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The camera manager is set up again on every resume and handed to the viewfinder before
		// the camera is opened.
		CameraManager.init(this);
		cameraManager = CameraManager.getInstance();
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		viewfinderView.setCameraManager(cameraManager);
		handler = null;

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The surface still exists, so surfaceCreated() won't be called;
			// init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
		}

		beepManager.updatePrefs();
		inactivityTimer.onResume();

		source = SourceType.NONE;
		decodeFormats = null;
		characterSet = null;

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard turns a repeated surfaceCreated into a no-op, so the camera is opened once per
		// surface.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	/**
	 *@Descroption 重新开始预览
	 */
	final void restartPreview() {
		// Does nothing when no handler exists; any exception from restarting is printed and
		// otherwise ignored.
		if (handler != null) {
			try {
				handler.restartPreviewAndDecode();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A valid barcode has been found, so give an indication of success and
	 * return the result.
	 * 
	 * @param rawResult
	 *            The contents of the barcode.
	 */
	public void handleDecode(Result rawResult) {
		inactivityTimer.onActivity();
		// A null result shows FinishDialog, whose restart callback calls restartPreview so
		// scanning can continue.
		if (rawResult != null) {
			beepManager.playBeepSoundAndVibrate();
			Log.e("TAG","扫描成功");
			// The launching intent is reused as the result, so its extras are returned along with
			// codedContent.
			Intent resultIntent = getIntent();
			resultIntent.putExtra("codedContent", rawResult.getText());
			setResult(RESULT_OK, resultIntent);
			finish();
		} else {
			finishDialog.show(this, new RestartPreviewCallback(this));
		}
	}
	

	/**
	 * If every character fits ISO-8859-1, the text is treated as GB2312 bytes that were read as
	 * Latin-1, and it is decoded again; any other text is returned unchanged. For example, "abc"
	 * passes the check and comes back as "abc". An unsupported charset yields an empty string.
	 */
	final String convertEncoding(String s) {
		String stringExtra = "";
		try {
 		if (Charset.forName("ISO-8859-1").newEncoder().canEncode(s)){
			stringExtra = new String(s.getBytes("ISO-8859-1"), "GB2312");
				 Log.i("1234      ISO8859-1", stringExtra);
			return stringExtra;
		}
			Log.i("1234      stringExtra", s);
			return s;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return stringExtra;

	}
	
	
	/**
	 * Opens the camera on the given surface unless it is already open. An IOException or
	 * RuntimeException is logged and leaves handler null.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder provided");
		}
		if (cameraManager.isOpen()) {
			return;
		}
		try {
			cameraManager.openDriver(surfaceHolder);
			if (handler == null) {
				handler = new CaptureActivityHandler(this);
			}

		} catch (IOException ioe) {
			Log.w(TAG, ioe);
		} catch (RuntimeException e) {
			Log.w(TAG, "Unexpected error initializing camera", e);
		}
	}

	/**
	 * Returns null for an empty path or when no QR code can be read; otherwise returns the
	 * reader's result.
	 */
	protected Result decodeFile(String picturePath) {
	    if (TextUtils.isEmpty(picturePath)) {
	        return null;
	    }
	    // 解码的参数
	    Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
	    hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码

	    // 先获取原大小
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    // The first pass with inJustDecodeBounds fills only the image size in options.
	    options.inJustDecodeBounds = true;
	    bitmap = BitmapFactory.decodeFile(picturePath, options);
	    options.inJustDecodeBounds = false; // 获取新的大小

		// The sample size is the height divided by 200, truncated. A 1000-pixel-tall image gives
		// 5, while anything under 200 pixels gives 0, which becomes 1 (full size).
		int sampleSize = (int) (options.outHeight / (float) 200);
	    if (sampleSize <= 0)
	        sampleSize = 1;
	    options.inSampleSize = sampleSize;
	    bitmap = BitmapFactory.decodeFile(picturePath, options);

	    // The scaled bitmap is wrapped as luminance data and binarised before QRCodeReader decodes
	    // it with the UTF-8 hint.
	    BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
	    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
	    QRCodeReader reader = new QRCodeReader();
	    // Not-found, checksum and format errors are each printed and end in a null result.
	    try {
	        return reader.decode(binaryBitmap, hints);

		} catch (NotFoundException e) {
			e.printStackTrace();
		} catch (ChecksumException e) {
			e.printStackTrace();
		} catch (FormatException e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * A size change needs no action; the camera opens only from surfaceCreated or onResume.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

}
