/*
 * Appends one-line records to the log file named in setup. Each line is the prefix, then ", " and
 * each entry, then a newline. Nothing is written until setup supplies a non-empty file name and
 * prefix. Every method is synchronized on the class, so writes within the process do not
 * interleave. I/O errors are swallowed.
 */
package unnamed;

import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {
    public static String prefix = "";
    public static String directory = "";
    public static String fileName = "";

    public static synchronized void log(Throwable throwable) {
        List<String> lines = new ArrayList<>();
        String value = "";
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            // A null throwable still writes a record with an empty entry, giving "prefix, ".
            value = sw.toString();
        }
        lines.add(value);
        writeLines(lines);
    }

    public static synchronized void log(String line) {
        List<String> lines = new ArrayList<>();
        lines.add(line);
        writeLines(lines);
    }

    public static synchronized void writeLines(List<String> lines) {
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(prefix))
            return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(prefix);
        for (String line : lines) {
            buffer.append(", " + line);
        }
        buffer.append("\n");
        try {
            File fileFolder = new File(directory);
            if (!fileFolder.exists()) {
                fileFolder.mkdirs();
            }
            File logFile = new File(directory, fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            FileWriter bw;
            // The size cap is 51200. If the file plus the new record stays within it, the record
            // is appended; otherwise the file is overwritten with just this record. Note that file
            // length is counted in bytes and buffer length in chars.
            if (logFile.length() + buffer.length() <= 50 * 1024) {
                bw = new FileWriter(logFile, true);
            } else {
                bw = new FileWriter(logFile);
            }
            try {
                bw.write(buffer.toString());
                bw.flush();
            } finally {
                bw.close();
            }
        } catch (Exception e) {
        }
    }

    public static synchronized void setup(String directory, String fileName, String prefix) {
        FileLogger.directory = directory;
        FileLogger.fileName = fileName;
        FileLogger.prefix = prefix;
    }
}
