/*
 * Appends stack traces to a file in AppConfig's log directory, each framed by dashed lines around
 * the value of DateUtil.now(). The paths are static final, so their yyyyMM part is computed once
 * at class load and stays the same for the whole process.
 */
package com.daldaro.woosay.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import com.daldaro.woosay.AppConfig;

public class ErrorLogger {
    private static final String logFilePath = String.format("%s%s%s%s",
	    AppConfig.getLogDir(), File.separator, DateUtil
		    .nowWithPattern("yyyyMM"), "_log.txt");

    private static final String exceptionFilePath = String.format("%s%s%s%s",
	    AppConfig.getLogDir(), File.separator, DateUtil
		    .nowWithPattern("yyyyMM"), "_excep.txt");

    public static void logException(Throwable e) {

	try {
	    // Opened in append mode, so each call adds its entry after the earlier ones.
	    FileWriter fw = new FileWriter(FileUtils
		    .createFileIfAbsent(exceptionFilePath), true);

	    PrintWriter writer = new PrintWriter(fw, true);

	    writer
		    .println("-------------------------------------------------------");
	    writer.println("        " + DateUtil.now());
	    writer
		    .println("-------------------------------------------------------");
	    e.printStackTrace(writer);

	    writer.close();
	} catch (FileNotFoundException e1) {
	    // Failures to open or write are only printed here, so callers of logException never see
	    // them.
	    e1.printStackTrace();
	} catch (IOException e1) {
	    e1.printStackTrace();
	}

    }
}
