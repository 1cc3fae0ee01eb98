/*
 * Plain mutable holder for one notification row. The id is a boxed Long, so it stays null until
 * set.
 */
package vps.smarteasy.data.db.model;

/**
 * One row of the local "notifications" table, as AppDbHelper reads it.
 */
public class NotificationModel {
    /**
     * Read from column 0 of the table's id column.
     */
    private Long id;
    private String title;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
