package com.jalnelix.sdk.model;

import java.util.List;

public class CallTransferNumberData {
    private List<String> numbers;

    public List<String> getNumbers() {
        return numbers;
    }
}
