/*
 * Plain mutable holder for one question row. A null id on save lets SQLite assign one.
 */
package vps.smarteasy.data.db.model;

/**
 * One row of the local "questions" table, as AppDbHelper saves and reads it.
 */
public class Question {
    private Long id;
    private String questionText;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }
}
