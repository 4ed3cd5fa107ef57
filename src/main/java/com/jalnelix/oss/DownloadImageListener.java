package com.jalnelix.oss;

public interface DownloadImageListener {
}
