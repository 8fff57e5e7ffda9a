/*
 * Passes news and archive queries straight to the inherited HttpIF: a single archive, paged lists
 * by type or keyword, the news list and the slideshow lists. Ids and page numbers go through
 * unchanged as strings, and results reach the delegate through BaseController.
 */
package com.app.net.controller;

public class NewDetailController extends BaseController {
    public NewDetailController(UIDelegate delegate) {
        super(delegate);
    }

    public void getArchive(String typeId, String id) {
        this.mNetTask.getArchive(typeId, id);
    }

    public void getArchivesList(String typeId, String page) {
        this.mNetTask.getArchivesList(typeId, page);
    }

    public void getArchivesListByKeywords(String keyword, String page) {
        this.mNetTask.getArchivesListByKeywords(keyword, page);
    }

    public void getIndexPptList() {
        this.mNetTask.getIndexPptList();
    }

    public void getNewsList(String page) {
        this.mNetTask.getNewsList(page);
    }

    public void getPptList(String typeId) {
        this.mNetTask.getPptList(typeId);
    }
}
