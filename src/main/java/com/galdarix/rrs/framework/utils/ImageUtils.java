package com.galdarix.rrs.framework.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {
	public static String createImageFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String timestamp = dateFormat.format(date);
		// The random part, 0 to 999, is not zero-padded, so name length varies. Two calls in the
		// same second can collide.
		String random = ((int) (Math.random() * 1000)) + "";
		return timestamp + random + ".jpg";
	}

	public static File getTempImageFile(Context context) {
		File directory = new File(getStorageDir(context) + "/rrs");
		// Every call returns the same rrs/temp.jpg, so callers share and overwrite one file. A
		// failed create is only logged and the file is still returned.
		String path = getStorageDir(context) + "/rrs/temp.jpg";
		File file = new File(path);
		if (!directory.exists()) directory.mkdirs();
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		makeAccessible(file);
		return file;
	}

	public static String getStorageDir(Context context) {
		boolean shouldUseMedia = false;
		// Only a fully mounted card is used; any other state falls back to the app files
		// directory.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			shouldUseMedia = true;
		}
		return (shouldUseMedia ? Environment.getExternalStorageDirectory() : context.getFilesDir()).toString();
	}

	public static void makeAccessible(File file) {
		// Acts only on internal paths; waitFor blocks until each chmod ends, and exit status is
		// ignored. Other apps may only pass through the folder and write the file, as a camera
		// writing its photo there must; neither can be read or listed by them.
		if (file.getAbsolutePath().startsWith("/data/data/")) {
			try {
				Runtime.getRuntime().exec(new String[]{"chmod", "711", file.getParentFile().getAbsolutePath()}).waitFor();
				Runtime.getRuntime().exec(new String[]{"chmod", "622", file.getAbsolutePath()}).waitFor();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public static String getFilePath(Uri data, Context context) {
		String picPath;
		// URIs with an authority are looked up through the MediaStore DATA column; others, or a
		// null cursor, fall back to getPath.
		if (!TextUtils.isEmpty(data.getAuthority())) {
			Cursor cursor = context.getContentResolver().query(data, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
			if (null == cursor) {
				Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
				picPath = data.getPath();
			} else {
				try {
					int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					if (cursor.moveToFirst() && columnIndex != -1) {
						picPath = cursor.getString(columnIndex);
					} else {
						picPath = data.getPath();
					}
				} finally {
					cursor.close();
				}
			}
		} else {
			picPath = data.getPath();
		}
		return picPath;
	}

	/**
	 * Generate a Base64 format String from a Bitmap.
	 *
	 * @param bitmap Bitmap you want to encode
	 * @return Base64 format String from the given Bitmap.
	 */
	public static String encodeBitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream byteArrayOutputStream = null;
		String s = null;
		try {
			if (bitmap != null) {
				byteArrayOutputStream = new ByteArrayOutputStream();
				// JPEG quality 70; Base64.DEFAULT inserts line breaks. A null bitmap yields null.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);//将压缩好的图片保存至 output ，而不是直接保存至 bitmap
				byteArrayOutputStream.flush();
				byteArrayOutputStream.close();
				// Closing a ByteArrayOutputStream has no effect, so toByteArray still works here
				// and the second close in finally is harmless.
				byte[] data = byteArrayOutputStream.toByteArray();
				s = Base64.encodeToString(data, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (byteArrayOutputStream != null) {
				try {
					byteArrayOutputStream.flush();
					byteArrayOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return s;
	}

	/**
	 * Decode Base64 String to Bitmap
	 *
	 * @param content Base64 format string.
	 * @return Bitmap from decoding
	 */
	public static Bitmap decodeBase64Bitmap(final String content) {
		final Bitmap[] bitmap = new Bitmap[1];
		bitmap[0] = null;
		try {
			// Any exception, including null content, yields null; bytes that are not an image also
			// give null.
			byte[] bitmapArray = Base64.decode(content, Base64.DEFAULT);
			bitmap[0] = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap[0];
	}
}
