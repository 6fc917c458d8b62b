/*
 * Reports and clears Glide's image caches. getCacheSize walks Glide's default internal disk cache
 * folder recursively, sums file lengths through getFolderSize, and formats the total with
 * getFormatSize. clearImageMemoryCache drops the in-memory cache, but only when it is called on
 * the main thread. getInstance creates one shared instance lazily; the class keeps no other state.
 */
package valnera.chengbang123.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.math.BigDecimal;

public class SLGlideCacheUtil {
    private static SLGlideCacheUtil instance;

    public static SLGlideCacheUtil getInstance() {
       if(instance==null) {
           instance=new  SLGlideCacheUtil();
       }
       return instance;
    }

    /**
     * 清除图片内存缓存
     *  调用Glide.get(context).clearMemory() 时必须在UI线程中
     */
    public  void clearImageMemoryCache(Context context) {
        //清理内存缓存  可以在UI主线程中进行
        if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
            // When called from any other thread, the method returns without clearing anything and
            // without reporting it.
            Glide.get(context).clearMemory();
        }
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return CacheSize
     */
    public  String getCacheSize(Context context) {
        try {
            // The path is the app cache dir plus Glide's default disk cache folder name, so a disk
            // cache configured elsewhere is not counted.
            return getFormatSize(getFolderSize(new File(context.getCacheDir() + "/" + InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR)));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // An empty string signals failure rather than zero size; an existing empty folder formats
        // as "0.0B".
        return "";
    }


    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception
     */
    private  long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable folder. Iterating that throws,
            // the catch swallows it, and the size so far (0 here) is returned, so this method
            // never actually propagates an exception.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);

                } else {
                    size = size + aFileList.length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化单位
     *
     * @param size size
     * @return size
     */
    private static String getFormatSize(double size) {

        // Each step divides by 1024 and stops at the first unit that stays at 1 or more, e.g. 1536
        // bytes gives kiloByte 1.5 and megaByte about 0.0015, so the result is "1.50KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is concatenated, with no rounding, e.g. 512 becomes
            // "512.0B".
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // Building the BigDecimal from Double.toString rounds the printed digits, so HALF_UP
            // on "1.005" yields 1.01.
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";

        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }


}
