package com.zentebex.rentetro.app.repo;

import java.util.ArrayList;

/** Reads one kind of the robot's UDP reports, told apart by the report's type. */
public interface IPortRepo<T> {
    T getSourceData(byte[] dataBytes);

    ArrayList<T> getSourceDataList(byte[] dataBytes);

    boolean checkType(int type);
}
