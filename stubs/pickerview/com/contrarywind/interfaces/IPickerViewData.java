// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheelview is not
// served by the registry): an item that names its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
