package app.base.api.download.core.exception; parcelable DownloadException;
