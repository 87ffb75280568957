/*
 * One eager, process-wide instance holds the application context given to init and reads or writes
 * these files under its own lock. Every read, write and delete goes through a synchronized method,
 * so calls made through it never overlap on a file. Until init runs, reads give null or the
 * default and writes are dropped without a log. All behaviour lives in readObject,
 * readObjectOrDefault, writeObject and deleteObject; the other methods only forward to them.
 */
package com.fennovo.taxi.driver.services;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps single values in flat files of the app's files folder, one file per key (the file names
 * are in Constants: "file_reference_info", "driver_online_status", ...). Values are written with
 * Java serialization. A missing or unreadable file reads as null, or as the default given.
 * The many method names callers use are the same three operations: read, write and delete.
 */
public class SerializationService {

    private static final String TAG = "SerializationService";

    /**
     * The public field and getInstance return the same object, created when the class loads.
     */
    public static final SerializationService instance = new SerializationService();

    /**
     * Holds the application context rather than the caller's, so the service keeps no activity
     * alive.
     */
    private Context context;

    public static SerializationService getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized Object readObject(String fileName) {
        // Checking for the file first keeps keys that were never written from reaching
        // openFileInput and logging a FileNotFoundException.
        if (context == null || !new File(context.getFilesDir(), fileName).exists())
            return null;
        // try-with-resources closes the stream on both the success and the failure path.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "read " + fileName, e);
            return null;
        }
    }

    /**
     * The cast to T is erased, so it cannot fail here. If a key holds a Boolean but is read with a
     * String default, the ClassCastException appears where the caller uses the result. A stored
     * null also yields the default.
     */
    @SuppressWarnings("unchecked")
    public <T> T readObjectOrDefault(String fileName, T defaultValue) {
        Object value = readObject(fileName);
        return value != null ? (T) value : defaultValue;
    }

    /**
     * MODE_PRIVATE replaces the whole file on each write, so a key only ever holds its latest
     * value.
     */
    public synchronized void writeObject(String fileName, Object value) {
        if (context == null)
            return;
        try (ObjectOutputStream out = new ObjectOutputStream(
                context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            // The value must be Serializable; otherwise a NotSerializableException is thrown and
            // caught by the log below.
            out.writeObject(value);
        } catch (Exception e) {
            Log.w(TAG, "write " + fileName, e);
        }
    }

    /**
     * Uses the context passed in, not the one from init, so it works even before init; deleting a
     * file that does not exist is ignored.
     */
    public synchronized void deleteObject(Context context, String fileName) {
        context.deleteFile(fileName);
    }

    public Object read(String fileName) { return readObject(fileName); }
    public Object get(String fileName) { return readObject(fileName); }
    public Object getObject(String fileName) { return readObject(fileName); }
    public Object deserialize(String fileName) { return readObject(fileName); }
    public Object getSerializedModel(String fileName) { return readObject(fileName); }
    public Object getSerializedObject(String fileName) { return readObject(fileName); }

    public <T> T read(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T get(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T load(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T getObject(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T getValue(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T getOrDefault(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T getSerializable(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T readFromFlatFile(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T getSerializedModel(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }
    public <T> T getSerializedObject(String fileName, T defaultValue) { return readObjectOrDefault(fileName, defaultValue); }

    public void put(String fileName, Object value) { writeObject(fileName, value); }
    public void save(String fileName, Object value) { writeObject(fileName, value); }
    public void saveObject(String fileName, Object value) { writeObject(fileName, value); }
    public void serialize(String fileName, Object value) { writeObject(fileName, value); }
    public void serializeModel(String fileName, Object value) { writeObject(fileName, value); }
    /**
     * The boolean is autoboxed to Boolean, so read it back with a Boolean default, for example
     * false.
     */
    public void putBoolean(String fileName, boolean value) { writeObject(fileName, value); }

    public void delete(Context context, String fileName) { deleteObject(context, fileName); }
    public void deleteFile(Context context, String fileName) { deleteObject(context, fileName); }
    public void removeObject(Context context, String fileName) { deleteObject(context, fileName); }
}
