/*
 * Immutable holder for one row's id and three text columns, filled by AccessModel; the columns
 * named last_name and email come back through getLastName and getEmail.
 */
package database.objects;

/** One record of the saved phrases or the clipboard archive. */
public class User {
    private final int id;
    private final String name;
    private final String lastName;
    private final String email;

    public User(int id, String name, String lastName, String email) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
