package com.quadevex.ps.data.repository

import com.google.gson.reflect.TypeToken
import com.quadevex.ps.data.model.ContentItem

// Type token for Gson deserialization of List<ContentItem>
class ContentItemListTypeToken : TypeToken<List<ContentItem>>()
