package app.base.api.download.core.model; parcelable DownloadInfo;
