package com.ixvalio.st.database;

/**
 * A role a server plays (for example a database role); roles are equal when their names are.
 */
public class Role {

    private final String name;

    public Role(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Role)) {
            return false;
        }
        Role other = (Role) o;
        // Two null names are equal, matching the hash code 0 below, so roles keep the
        // equals/hashCode contract as keys of hash sets and maps.
        return name == null ? other.name == null : name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        // Null when the name is null.
        return name;
    }
}
