package com.example.expansion.downloader;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * The app's expansion file download service. All the work is done by DownloaderService.
 */
public class SampleDownloaderService extends DownloaderService
{
}
