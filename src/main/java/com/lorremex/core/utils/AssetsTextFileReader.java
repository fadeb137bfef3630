/*
 * Reads a text file from the app's assets into a String. read rejects a null path, opens the
 * asset, and returns null if opening fails; otherwise it joins the lines with \n and drops the
 * final one. A read error after opening becomes a RuntimeException.
 */
package com.lorremex.core.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Поставляемый файл необходимо сохранять в utf-8
 * <p></p>
 * Ридер, предназначенный для чтения текстовых файлов из папки 'assets'
 */
public class AssetsTextFileReader {

    private Context mContext;

    public AssetsTextFileReader(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context не может быть null");
        }

        mContext = context;
    }

    /**
     * Returns null only when the asset cannot be opened; an empty file gives an empty string.
     */
    @Nullable
    public String read(String filePath) {
        if (filePath == null) {
            throw new IllegalArgumentException("Имя файла не может быть null");
        }

        return readTextFile(filePath);
    }

    private String readTextFile(String filePath) {
        InputStream textFileStream = getTextFileInputStream(filePath);
        return textFileStream == null ? null : readTextFromInputStream(textFileStream);
    }

    private InputStream getTextFileInputStream(String filePath) {
        InputStream stream = null;

        try {
            // An IOException here, such as for a missing file, is swallowed so the caller gets
            // null instead.
            stream = mContext.getAssets().open(filePath);
        } catch (IOException ignored) {}

        return stream;
    }

    private String readTextFromInputStream(InputStream textFileStream) {
        String text = inputStreamToString(textFileStream);
        // Each line was given a trailing \n, so cutting one char undoes the last; e.g. a file
        // "a\nb" or "a\nb\n" builds "a\nb\n" and returns "a\nb".
        if (text.isEmpty()) {
            return text;
        }
        // удаляем последний символ переноса строки
        return text.substring(0, text.length() - 1);
    }

    private String inputStreamToString(InputStream textFileStream) {
        try {
            // Without a charset, InputStreamReader decodes with the platform default, which is
            // UTF-8 on Android.
            BufferedReader reader = new BufferedReader(new InputStreamReader(textFileStream));
            StringBuilder sb = new StringBuilder();
            String line = reader.readLine();

            while (line != null) {
                // readLine strips \n, \r or \r\n, so every line ending comes out as \n.
                sb.append(line).append("\n");
                line = reader.readLine();
            }
            reader.close();
            return sb.toString();

        } catch (IOException e) {
            throw new RuntimeException("Ошибка при чтении InputStream", e);
        }
    }
}
