/*
 * File and storage helpers for the app. They build paths under external storage, copy streams into
 * files (one copy also posts progress through a Handler), save Bitmaps as JPEG, and close streams
 * quietly. Other helpers delete, rename, list, read and check files. Writers make the target file
 * with createFileIfAbsent before opening it, and on failure they delete the partial file. The
 * stream copiers close both the caller's input stream and their own output in finally. The methods
 * share no mutable state, only the path constants.
 */
package com.daldaro.woosay.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.daldaro.woosay.AppConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

	/**
	 * The constant is built once at class load from the external storage root, and every later
	 * path constant hangs off it.
	 */
	public static final String rootDir = Environment.getExternalStorageDirectory() + "/allin";
	public static final String appDir = rootDir + "/woosay/";

	/* 保存的文件夹 */
	public static final String mediaDir = appDir + "/media/";

	/** 写入字节流，每次读取后更新进度 * */
	public static String saveStreamWithProgress(final InputStream in, final String saveName, final Handler handler) {
		int totalLen = 0;
		// The 60 KB buffer sets how often progress is posted, since each read sends one message.
		byte[] buffer = new byte[60 * 1024];
		File saveFile = createFileIfAbsent(saveName);
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(saveFile));
			int len = 0;
			while ((len = in.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
				totalLen += len;
				// Each message has what=3, and arg1 holds the total bytes written so far, not the
				// size of the last chunk.
				Message msg = new Message();
				msg.what = 3;
				msg.arg1 = totalLen;
				handler.sendMessage(msg);
				bos.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// 下载失败，删除文件
			saveFile.delete();
			// 断开连接
			if (e instanceof InterruptedIOException) {
				return "-2";
			} else {
				return "-1";
			}
		} finally {
			// The caller's input stream is closed here too, so callers must not reuse it.
			closeQuietly(in);
			closeQuietly(bos);
		}
		return "0";
	}

	// 存bitmap到相册
	public static void saveBitmap(Bitmap btm, String name) throws IOException {
		File imgdir = new File(AppConfig.photoDir);
		if (!imgdir.exists())
			imgdir.mkdir();
		File cachedImg = new File(AppConfig.photoDir + "/" + name);
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cachedImg));
		try {

			// JPEG quality 100 keeps the most detail. If compress throws, the half-written file is
			// closed and deleted, and the error reaches the caller as an IOException.
			btm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(bos);
			cachedImg.delete();
			throw new IOException(e);
		}
		// Exceptions from flush or close go to the caller.
		try {
			bos.flush();
		} finally {
			bos.close();
		}
	}

	public static void saveBitmapToDir(Bitmap bm, String fileName, String dir) {

		Log.i("tag", "保存图片");
		FileOutputStream b = null;
		try {
			File f = new File(dir);
			// The .nomedia marker, which keeps the Android media scanner out of the folder, is
			// only made when this call creates the folder.
			if (!f.exists()) {
				f.mkdirs();
				f = new File(dir, ".nomedia");
				if (!f.exists()) {
					f.createNewFile();
				}
			}
			f = new File(dir, fileName);
			if (f.exists()) {
				f.delete();
			}
			b = new FileOutputStream(f);
			// A null bitmap still leaves an empty file at the target path.
			if (bm != null) {
				bm.compress(Bitmap.CompressFormat.JPEG, 50, b);// 把数据写入文件
			}
			b.flush();
			Log.i("tag", "已经保存");
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including one from mkdirs or createNewFile, is rethrown unchecked.
			throw new RuntimeException(e);
		} finally {
			// 关闭流
			if (b != null) {
				try {
					b.close();
				} catch (Exception e) {
				}
			}
			if (bm != null) {
				// The bitmap is recycled even on failure, so the caller must not draw or reuse bm
				// after this call.
				bm.recycle();
			}
		}
	}

	/**
	 * This overload swallows only IOException. Calls with a static type of InputStream or
	 * OutputStream pick the more specific overloads below, which swallow any Exception.
	 */
	public static void closeQuietly(Closeable closeable) {
		try {
			if (null != closeable) {
				closeable.close();
			}
		} catch (IOException e) {
			// ignore
		}
	}

	/**
	 * Performs closing of InputStream without throwing of IOException.
	 *
	 * @param is {@link InputStream} for closing.
	 */
	public static void closeQuietly(InputStream is) {
		try {
			if (null != is) {
				is.close();
			}
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Performs closing of OutputStream without throwing of IOException.
	 *
	 * @param os {@link OutputStream} for closing.
	 */
	public static void closeQuietly(OutputStream os) {
		try {
			if (null != os) {
				os.close();
			}
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * 根据文件的absPath删除文件
	 * 
	 * @param filePath
	 */
	public static void deleteFile(String filePath) {
		// A null or empty path is ignored, and the result of delete is not checked.
		if (!TextUtils.isEmpty(filePath)) {
			File f = new File(filePath);
			if (f.exists()) {
				f.delete();
			}
		}
	}

	/**
	 * 根据传入的List<String>删除文件,List<String>里面放的是文件的absPath
	 * 
	 * @param filePaths
	 */
	public static void deleteFiles(List<String> filePaths) {
		// Entries that are null or empty are skipped. Any file that cannot be deleted is left as
		// is, without an error.
		for (String filePath : filePaths) {
			if (!TextUtils.isEmpty(filePath)) {
				File f = new File(filePath);
				if (f.exists()) {
					f.delete();
				}
			}
		}
	}

	/**
	 * 检查是否挂载了SDCard
	 * 
	 * @return boolean
	 */
	public static boolean isExternalStorageMounted() {
		// A read-only mount reports MEDIA_MOUNTED_READ_ONLY, so it returns false.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 把输入流存储到path对应的文件
	 * 
	 * @param is
	 *            inputStream
	 * @param path
	 *            文件保存路径，没有文件会自动创建
	 * @return boolean
	 * */
	public static boolean copyStreamToFile(InputStream is, String path) {
		byte[] buffer = new byte[60 * 1024];
		boolean result = true;
		// createFileIfAbsent does not create parent folders. If the folder is missing,
		// FileOutputStream throws, and the method returns false.
		File saveFile = createFileIfAbsent(path);
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(saveFile));
			int len;
			while ((len = is.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
				bos.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// 下载失败，删除文件
			saveFile.delete();
			result = false;
		} finally {
			closeQuietly(is);
			closeQuietly(bos);
		}
		return result;
	}

	/**
	 * 校验文件正确性
	 * 
	 * @param sdCardPath
	 *            路径
	 * @param fileName
	 *            文件名
	 * @param validMd5
	 *            
	 * @return boolean
	 */
	public static boolean verifyFileMd5(String sdCardPath, String fileName, String validMd5) {
		// An empty or null expected hash always fails. Otherwise the computed hash is compared
		// ignoring case, and an IOException while hashing returns false.
		if (!TextUtils.isEmpty(validMd5)) {
			try {
				String currentMd5 = Md5Utils.fileMd5(new File(sdCardPath, fileName));
				return currentMd5.equalsIgnoreCase(validMd5);
			} catch (IOException e) {
			}
		}
		return false;
	}

	/**
	 * 读取文件的byte[]，只支持不超过1M的文件
	 * 
	 * @param file
	 * @return byte[]
	 */
	public static byte[] readFileBytes(File file) {
		if (file != null && file.exists()) {
			long fileLength = file.length();
			long maxFileLength = 1024 * 1024; // max 1M
			// The limit is 1024 * 1024 = 1048576 bytes, and a file of exactly that size is still
			// allowed.
			if (fileLength > maxFileLength) {
				throw new IllegalArgumentException("file length exceeds " + maxFileLength+" B" );
			}

			// The buffer starts at the file's length, which the 1M check keeps within int range,
			// so it rarely needs to grow.
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream((int) fileLength);
			byte[] buf = new byte[4096];
			FileInputStream fileInputStream = null;
			try {
				fileInputStream = new FileInputStream(file);
				int read;
				while ((read = fileInputStream.read(buf)) != -1) {
					outputStream.write(buf, 0, read);
				}
			} catch (FileNotFoundException e) {
				// A file that exists but can't be opened, such as a directory, falls through here
				// and returns an empty array.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				// A read error fails the caller's upload instead of sending part of the file.
				throw new IllegalStateException(e);
			} finally {
				// The cast makes overload resolution pick closeQuietly(Closeable) rather than
				// closeQuietly(InputStream).
				closeQuietly((Closeable) fileInputStream);
			}
			// A null or missing file returns an empty array.
			return outputStream.toByteArray();
		}
		return new byte[0];
	}

	/**
	 * 创建文件，如果没有就新建
	 * 
	 * @param fileAbsPath
	 */
	public static File createFileIfAbsent(String fileAbsPath) {
		File saveFile = new File(fileAbsPath);
		if (!saveFile.exists()) {
			try {
				// Parent folders are not created, and a failed createNewFile is only logged. The
				// returned File may therefore point to nothing.
				saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return saveFile;
	}

	/**
	 * 文件重命名
	 * 
	 * @param path
	 *            文件的路径
	 * @param oldName
	 *            老的名字
	 * @param newName
	 *            新的文件名
	 * @return String 新文件的路径名字，老的文件不存在返回""
	 */
	public static String renameFile(String path, String oldName, String newName) {
		String result = "";
		File oldFile = new File(path, oldName);
		if (oldFile.exists()) {
			File newFile = new File(path, newName);
			// The result of renameTo is ignored, so the new path is returned even when the rename
			// fails. The empty string is returned only when the old file is missing.
			oldFile.renameTo(newFile);
			result = newFile.getPath();
		}
		return result;
	}

	/**
	 * 创建传入的文件夹
	 * 
	 * @param path
	 * @return boolean 如果文件夹已经存在，返回false
	 */
	public static boolean makeDirectory(String path) {
		boolean isSuccess = false;
		File dir = new File(path);
		if (!dir.exists()) {
			// Returns false both when the folder already exists and when mkdirs fails, so the
			// result can't tell the two apart.
			isSuccess = dir.mkdirs();
		}
		return isSuccess;
	}

	/**
	 * 把文件的byte转成经过base64编码的String
	 * 
	 * @param path
	 *            文件的absPath
	 * @return String
	 */
	public static String readFileBase64(String path) {
		String result = "";
		FileInputStream fin = null;
		byte[] buffer = new byte[4096];
		try {
			fin = new FileInputStream(path);
			int len = 0;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			while ((len = fin.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// The whole file is held in memory. Base64.DEFAULT inserts line breaks every 76
			// characters and adds one at the end. Any read error leaves the result as "".
			result = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	/**
	 * 删除传入路径的文件夹，包括文件和文件夹，慎用！
	 * 
	 * @param path
	 */
	public static void deleteDirectory(String path) {
		File file = new File(path);
		if (file != null && file.exists() && file.isDirectory()) {
			// Children are removed depth-first, because File.delete only removes a directory once
			// it is empty.
			for (File f : file.listFiles()) {
				if (f.isDirectory()) {
					deleteDirectory(f.getPath());
				} else {
					f.delete();
				}
			}
			file.delete();
		}
	}

	/**
	 * 根据URL获取文件名字（如从"http://..../home.png"里获取home.png）
	 * @param url 
	 * @return String
	 * @throws MalformedURLException 
	 */
	public static String getFileNameFromUrl(String url) throws MalformedURLException {
		URL u = new URL(url);
		return new File(u.getFile()).getName();
	}

	/**
	 * 根据指定文件夹的路径获取下面的文件和文件夹<br>
	 * 按照修改时间从早到晚排序
	 * 
	 * @param path
	 * @return 该目录下的文件和文件夹
	 */
	public static File[] listSortedFiles(String path) {
		File currentDir = new File(path);
		// The path must be an existing, readable directory, because Arrays.sort is given whatever
		// listFiles returns.
		File[] allFiles = currentDir.listFiles();
		Arrays.sort(allFiles, new FileTimeComparator());
		return allFiles;
	}

	/**
	 * 根据指定文件夹的路径判断这个文件夹下是否为空
	 * @param path
	 * @return boolean
	 */
	public static boolean isDirectoryEmpty(String path) {
		File f = new File(path);
		if (f.isDirectory()) {
			return f.list().length <= 0;
		}
		// A missing path or a plain file counts as empty.
		return true;
	}


}
