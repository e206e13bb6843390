/*
 * Installs a process-wide handler for uncaught exceptions. For each crash it cancels a
 * notification and writes the stack trace to a timestamped file in a folder named after the
 * package on external storage. It then either kills the process or passes the exception on to the
 * previous default handler. init must run first, because it sets the static context, package name
 * and saved default handler that the instance methods read. In crashMode 0, a crash on the main
 * thread leaves an empty lock file in private storage, which a later launch can detect through
 * hasLockFile.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.wellebex.winner.hazq.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * @类描述：程序异常捕获类，用于获取未捕获的异常，随后进行计入日志，删除进程等操作
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * crashMode为0，则在主线程遇到异常即杀死整个进程
	 *  为1，则遇到异常后交给原有的默认异常处理器处理
	 */
	private static int crashMode;
	/**
	 * Set only by init, and only when external storage is mounted; cancelNotification,
	 * createLockFile and deleteLockFile all dereference it.
	 */
	private static Context appContext;
	private static Thread.UncaughtExceptionHandler defaultHandler;
	private static String packageName="";
	/**
	 * Null until the first crash log, then built from the external storage root, a separator and
	 * packageName.
	 */
	private static String crashDir=null;
	private static String lockFileName="lock";

	public CrashHandler(){
		this(1);
	}
	/**
	 * Any type other than 0 or 1 falls back to 1; because crashMode is static, every constructor
	 * call changes the mode for all instances.
	 */
	public CrashHandler(int type){
		if (type==0||type==1){
			this.crashMode=type;
		}else
			this.crashMode=1;
	}

	private void cancelNotification(){
		NotificationManager nm=(NotificationManager)appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id used here is the resource id R.drawable.icon.
		nm.cancel(R.drawable.icon);
	}

	public static void init(Context context) {
		// 仅当存储卡已挂载时才启用此功能
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			savePackageName(context);
			appContext = context;
			// Removes a lock left by an earlier crashed run, so hasLockFile has to be called
			// before init to see that state.
			deleteLockFile();
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			// The handler is built with the no-argument constructor, which sets crashMode to 1, so
			// the saved default handler still receives each exception.
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
		}
	}

	/**
	 * 处理异常：将异常计入本地文件；crashMode为0且处于主线程时，创建锁文件并杀死进程
	 * @param thr 异常
	 */
	private void handleException(Throwable thr) {
		cancelNotification();
		thr.printStackTrace();
		saveCrashLog(thr);
		// myLooper equals the main looper only on the UI thread; a mode-0 crash on any other
		// thread is logged, but nothing kills the process or calls the default handler.
		if (crashMode== 0 && Looper.myLooper() == Looper.getMainLooper()) {
			createLockFile();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	/**
	 * 创建锁文件，标记进程因异常被杀死
	 */
	private static void createLockFile() {
		try {
			// Opening and closing at once creates an empty file; hasLockFile checks only whether
			// it exists.
			FileOutputStream fos = appContext.openFileOutput(lockFileName, Context.MODE_PRIVATE);
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将异常写入本地文件，以供查看
	 * @param thr
	 *            遭遇的错误
	 */
	private void saveCrashLog(Throwable thr) {
		FileOutputStream stream = null;
		ensureCrashDir();
		DateFormat formater = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		Calendar calendar = Calendar.getInstance();
		// The name has one-second resolution and the stream is opened without append, so a second
		// crash in the same second overwrites the earlier log.
		String crashFilename = new StringBuilder("crash").append("--").append(formater.format(calendar.getTime())).append(".txt").toString();
		try {
			File file =new File(crashDir+File.separator+crashFilename);
			stream = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// If the open failed, for example because mkdirs could not create the folder, the error is
		// printed and no log is written.
		if (stream == null) {
			return;
		}

		PrintWriter pw = new PrintWriter(stream);
		thr.printStackTrace(pw);
		pw.close();

		try {
			stream.flush();
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 是否含有锁文件
	 */
	public static boolean hasLockFile(Context context) {
		return context.getFileStreamPath(lockFileName).exists();
	}

	private static void deleteLockFile() {
		appContext.getFileStreamPath(lockFileName).delete();
	}

	/**
	 * 保存包名，用作日志目录名
	 */
	private static void savePackageName(Context context) {
		packageName = context.getPackageName();
	}

	/**
	 * 获取日志目录，默认为sdcard/'packageName'，不存在则创建
	 */
	private void ensureCrashDir() {
		if (crashDir==null)
			crashDir=Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+packageName;
		File logfile = new File(crashDir);
		if (!logfile.exists()) {
			logfile.mkdirs();
		}
	}

	@Override
	public void uncaughtException(Thread thr, Throwable ex) {
		// The log is written before the default handler runs, because that handler may end the
		// process.
		handleException(ex);
		if (crashMode==1 && defaultHandler != null)
			defaultHandler.uncaughtException(thr, ex);
	}
}
