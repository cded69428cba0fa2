package database;

import database.data.AccessModel;

/** ManagerActivity for a saved phrase (AccessModel). */
public class ManagerActivity2 extends ManagerActivity {
    @Override
    protected AccessModel model() {
        return new AccessModel(this);
    }
}
