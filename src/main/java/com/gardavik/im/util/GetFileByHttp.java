/*
 * Fetches a URL with an HTTP GET through Apache HttpClient and returns the body as a stream. It
 * returns null on a non-200 status, an empty or unknown-length body, or any caught error. When
 * traffic statistics are on, it first appends a record of the URL, the size and a running byte
 * total to a text log, reading the previous total back from the last record in that same file.
 * Each call builds its own client with 45-second timeouts and shuts its connection manager down
 * when done.
 */
package com.gardavik.im.util;

import com.gardavik.model.DownloadImageTrafficStats;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileConstants;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class GetFileByHttp {
    /**
     * Base unit for the socket buffer: createHttpParams multiplies it by 40, giving 163840 bytes.
     */
    private static final int IO_BUFFER_SIZE = 4 * 1024;

    /**
     * 下载文件
     * 
     * @param urlString
     * @return 下载成功，返回文件流，否则返回null
     */
    public static InputStream downloadFile(String urlString, DownloadFileEngine.DownloadFileProgressCallback progressCallback) {
        HttpParams params = createHttpParams();
        final HttpGet getRequest = new HttpGet(urlString);
        HttpClient httpClient = new DefaultHttpClient(params);
        try {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.v("下载声音联网方式：" + DXUtils.CURRECT_NET_WORK_TYPE);
                DXLogUtil.v("下载声音地址：" + urlString);
            }
            // Network types 4 and 5 send the request through a fixed HTTP proxy on port 80; any
            // other value connects directly.
            switch (DXUtils.CURRECT_NET_WORK_TYPE) {
            case 4:
                HttpHost proxy2 = new HttpHost("10.0.0.172", 80, "http");
                httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy2);
                break;
            case 5:
                HttpHost proxy3 = new HttpHost("10.0.0.200", 80, "http");
                httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy3);
                break;
            }
            HttpResponse response = httpClient.execute(getRequest);
            StatusLine sl = response.getStatusLine();
            if (null != sl) {
                int statusCode = sl.getStatusCode();
                // Any status other than 200, including redirects, returns null at once; the
                // finally block still shuts the client down.
                if (statusCode != HttpStatus.SC_OK) {
                    return null;
                }
                final HttpEntity entity = response.getEntity();
                // BufferedHttpEntity reads a non-repeatable body fully into memory, so the content
                // length below is known before the connection is shut down.
                final BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
                if (null != bufHttpEntity) {
                    long len = bufHttpEntity.getContentLength();// 返回获取到的文件大小
                    // A zero length, or -1 when the length is unknown, falls through and the
                    // method returns null.
                    if (len > 0) {
                        // 下载文件成功之后保存下载文件流量明细
                        if (DXLogUtil.IS_TRAFFIC_STATS) {
                            DownloadImageTrafficStats imageTrafficStats = new DownloadImageTrafficStats();
                            imageTrafficStats.setImageUrl(urlString);// 下载文件路径
                            imageTrafficStats.setImageBytes(len);// 下载文件大小
                            saveVoiceTrafficStatsPreferences(imageTrafficStats);
                        }

                        InputStream inputStream = null;
                        try {
                            inputStream = bufHttpEntity.getContent();
                            return inputStream;
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            entity.consumeContent();
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Every failure path aborts the request, releasing its connection before the finally
            // block shuts the connection manager down.
            getRequest.abort();
            if (DXLogUtil.DEBUG) {
                DXLogUtil.i("声音路径非法：" + urlString);
            }
        } catch (IllegalStateException e) {
            getRequest.abort();
            if (DXLogUtil.DEBUG) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            getRequest.abort();
            if (DXLogUtil.DEBUG) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            if (DXLogUtil.DEBUG) {
                e.printStackTrace();
            }
            getRequest.abort();
        } finally {
            // This runs on every path, success included, so each call's client is discarded and no
            // connection is reused between downloads.
            httpClient.getConnectionManager().shutdown();
        }
        return null;
    }


    /**
     * 保存所有下载语音文件流量情况
     * 
     * @param imageTrafficStats
     */
    private static void saveVoiceTrafficStatsPreferences(DownloadImageTrafficStats imageTrafficStats) {
        // Appends three lines and a blank separator to the stats file: the URL, this file's bytes,
        // and the new running total followed by its unitExchange form after ==>.
        if (null != imageTrafficStats) {
            StringBuffer tembuf = new StringBuffer();
            tembuf.append("文件路径：" + imageTrafficStats.getImageUrl()).append("\r\n");// 文件路径
            tembuf.append("文件字节：" + imageTrafficStats.getImageBytes()).append("\r\n");// 文件字节
            // The running total is this download plus the last total read back from the file. If
            // the previous total was 2048 and this file is 1024 bytes, 3072 is written.
            long total = imageTrafficStats.getImageBytes() + getImageTotalTrafficStats();
            tembuf.append("当前下载文件总流量：" + total + "==>" + DXUtils.unitExchange(total)).append("\r\n");
            FileHelper.WriteStringToFile(tembuf.toString() + "\r\n", FileConstants.imageTrafficStatsPath, true);
        }
    }


    /**
     * 获取已记录的下载文件总流量
     */
    private static long getImageTotalTrafficStats() {
        long result = 0L;
        String content = FileHelper.ReadStringFromFile(FileConstants.imageTrafficStatsPath);
        if (!StringUtils.isEmpty(content)) {
            long count = 0L;
            String ms = "当前下载文件总流量：";
            // Finds the last total marker and the last ==> in the trimmed text and parses the
            // digits between them, so only the most recent record counts.
            int index = content.trim().lastIndexOf(ms);
            if (index > -1) {
                try {
                    int indexs = content.trim().lastIndexOf("==>");
                    String temp = content.trim().substring(index + ms.length(), indexs);
                    count = Long.valueOf(temp);
                } catch (Exception e) {
                    if (DXLogUtil.DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
            result = count;
        }
        return result;
    }

    private static HttpParams createHttpParams() {
        final HttpParams params = new BasicHttpParams();
        // Stale-connection checks are off, and the connect and socket read timeouts are both 45
        // seconds (45000 ms).
        HttpConnectionParams.setStaleCheckingEnabled(params, false);
        HttpConnectionParams.setConnectionTimeout(params, 45 * 1000);
        HttpConnectionParams.setSoTimeout(params, 45 * 1000);
        HttpConnectionParams.setSocketBufferSize(params, 40 * IO_BUFFER_SIZE);
        return params;
    }
}
