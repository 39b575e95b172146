/*
 * Callback contract for an upload: progress updates, failure with the last progress and a message,
 * and success with an interviewNo.
 */
package com.solviza.www.car.owner.appRefactor.interfaces;

public interface ChooseMediaListener {

    void progress(int progress);//表示进度

    void onUploadFailed(int progress,String errorMessage);

    void onUploadSuccess(String interviewNo);
}
