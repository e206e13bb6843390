/*
 * Keeps one in-memory string map that is loaded from a key=value text file on external storage and
 * written back whole by save. getInstance builds the single instance on its first call, and the
 * constructor parses the file at that point. put and getAll change only the map, so nothing
 * reaches the file until save. clear deletes the file and empties the map.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


/**
 * 以 key=value 形式保存在外部存储中的本地配置
 */
public class ConfigStore {
    private static ConfigStore instance;

    private ConfigStore() {
        // If external storage isn't mounted, the map stays empty. The values field is already set
        // here because field initializers run before the constructor body.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String usrInfo = "";
            try {
                FileInputStream fin = new FileInputStream(CONFIG_FILE);
                int length = fin.available();
                byte [] buffer = new byte[length];
                fin.read(buffer);
                usrInfo = new String(buffer, "UTF-8");
                fin.close();
            } catch (FileNotFoundException e) {
                // A missing file is not an error; the parent folder is created so that a later
                // save can write the file.
                ensureDirectory();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each line splits at its first '=' only, so "a=b=c" loads as key "a" with value
            // "b=c". Lines without '=' are skipped, including the single empty string left by a
            // missing file.
            String[] keyValues = usrInfo.split("\n");
            for( int i=0 ; i < keyValues.length; i++) {
                String[] v = keyValues[i].split("=", 2);
                if(v.length < 2){
                    continue;
                }
                values.put(v[0], v[1]);
            }
        }
    }
    public static ConfigStore getInstance() {
        if (instance == null)
            instance = new ConfigStore();
        return instance;
    }
    private void ensureDirectory() {
        String path = CONFIG_FILE;
        // Cuts the path at its last separator, which gives the folder /sdcard/winner.
        int idx = path.lastIndexOf(File.separator);
        path = path.substring(0, idx);
        File dir = new File(path);
        if( !dir.exists() ) {
            dir.mkdirs();
        }
    }
    // 本地配置文件 路径
    private static final String CONFIG_FILE = "/sdcard/winner/winner.dat";
    private HashMap<String, String> values = new HashMap<String, String>();

    public void put(String key,String value) {
        if (key != null)
            values.put(key, value);
    }
    public void save() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File conFile = null;
            String data = "";
            Iterator<String> keys = values.keySet().iterator();
           while (keys.hasNext()) {
               String key = keys.next();
               String value = values.get(key);
               // Null or empty values are left out, so putting an empty string drops that key from
               // the file on the next save.
               if ((value != null) && (value.length() != 0))
                   data = data + key + "=" + value + "\n";
            }
            try {
                conFile = new File(CONFIG_FILE);
                FileOutputStream out = new FileOutputStream(conFile);
                try {
                    out.write(data.getBytes());
                } finally {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void clear() {
     // 删除文件
        File file = new File(CONFIG_FILE);
        file.delete();
        values.clear();
    }
    public Map<String, String> getAll() {
        // Returns the live map, not a copy, so edits made by callers are written by save too.
        return values;
    }
}
