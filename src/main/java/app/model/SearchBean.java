/*
 * Holds one search result: name, description, title, content and an integer category code, all set
 * and read through plain accessors. getCategoryLabel turns the code into one of four fixed labels,
 * and SearchResultAdapter shows that label under the title.
 */
package app.model;

public final class SearchBean {
    private String name;
    private String description;
    private String title;
    private String content;
    /**
     * Expected range is 1 to 4, the same codes QaFragment compares with item types.
     */
    private int category;
    public final String getName() {
        return name;
    }
    public final String getDescription() {
        return description;
    }
    public final String getTitle() {
        return title;
    }
    public final String getContent() {
        return content;
    }

    // Maps the category code to its display name.
    public final String getCategoryLabel() {
        switch (category) {
            case 1:
                return "\u53ef\u56de\u6536\u5783\u573e";
            case 2:
                return "\u6709\u5bb3\u5783\u573e";
            case 3:
                return "\u53a8\u4f59\u5783\u573e";
            case 4:
                return "\u5e72\u5783\u573e";
            default:
                // Covers an unset field (0) and any code outside 1 to 4, e.g. 5, all of which give
                // an empty label.
                return "";

        }
    }

    public final void setName(String name) {
        this.name = name;
    }
    public final void setDescription(String description) {
        this.description = description;
    }
    public final void setTitle(String title) {
        this.title = title;
    }
    public final void setContent(String content) {
        this.content = content;
    }
    public final void setCategory(int category) {
        this.category = category;
    }
}
