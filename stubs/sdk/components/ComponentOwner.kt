// Stands in for the VK kit's DI component owner (renamed package components, not served): what the kit's DI gives a
// component holder for (see com.vk.di.internal.componentHolderProvider).
package components

interface ComponentOwner
